package scheme

import app.route.*

class SixthSchemeRoute : SchemeRoute(
    YunInfoRoute(), ChatLinkHandler(), ClearChatRecordsLinkHandler(), CollectVideoLinkHandler(),
    ContentWorksLinkHandler(), CouponDetailLinkHandler(), GroupListLinkHandler()
) {
    override val next: SchemeRoute?
        get() = SeventhSchemeRoute()

    companion object {
        // CcbRoute hands its URL (host ccb) back in here, so neither this group nor the next
        // holds CcbRoute.
        val instance = SixthSchemeRoute()
    }
}
