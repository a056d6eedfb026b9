package scheme

import app.route.*

class SixthSchemeRoute : SchemeRoute(
    YunInfoRoute(), ChatLinkHandler(), ClearChatRecordsLinkHandler(), CollectVideoLinkHandler(),
    ContentWorksLinkHandler(), CouponDetailLinkHandler(), GroupListLinkHandler(),
    MyCouponLinkHandler(), MyTopicLinkHandler(), NovelLinkHandler(), PaiPublishTextLinkHandler(),
    PaiPublishVideoLinkHandler(), PlayedGamesLinkHandler(), VideoListLinkHandler()
) {
    override val next: SchemeRoute?
        get() = null

    companion object {
        // CcbRoute hands its URL (host ccb) back in here, so this group does not hold CcbRoute.
        val instance = SixthSchemeRoute()
    }
}
