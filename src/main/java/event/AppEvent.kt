package event

/** App-wide events sent through EventBus. */
class AppEvent {
    /** A sticker pack was downloaded: sent by StickerDetailViewModel, so the set of local packs changed. */
    class StickerPackChangedEvent
}
