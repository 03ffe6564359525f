package event

/** Events about themes and premium state, sent through EventBus. */
class ThemeEvents {
    /** Premium was bought or lost: sent by App when a purchase result flips the stored state. */
    class PremiumStatusChanged(val isPremium: Boolean)

    // The screens listen for these, though nothing in the app sends them yet: the main screen for
    // Refresh (reload the rated state), Busy and Close (reload the banner); theme search for
    // ShowBusy and HideBusy. Theme search reopens the main screen on its Custom section on the
    // apply dialog's EventTypes.EditTheme, so nothing listens for RestartMain.
    class Refresh
    class Busy
    class Close
    class ShowBusy
    class HideBusy
    class RestartMain
}
