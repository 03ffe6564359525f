package event

/** Events about themes and premium state, sent through EventBus. */
class ThemeEvents {
    /** Premium was bought or lost: sent by App when a purchase result flips the stored state. */
    class PremiumStatusChanged(val isPremium: Boolean)
}
