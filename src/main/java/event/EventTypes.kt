package event

/** Events the app's screens send each other through EventBus. */
class EventTypes {
    /** A new keyboard background was saved; posted by the background section. */
    class BackgroundApplied

    /** The apply dialog's Custom button: the main screen opens its Custom section. */
    class EditTheme
}
