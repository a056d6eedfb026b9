package scheme

import app.route.*

class SeventhSchemeRoute : SchemeRoute(
    MyCouponLinkHandler(), MyTopicLinkHandler(), NovelLinkHandler(), PaiPublishTextLinkHandler(),
    PaiPublishVideoLinkHandler(), PlayedGamesLinkHandler(), VideoListLinkHandler()
) {
    override val next: SchemeRoute?
        get() = null
}
