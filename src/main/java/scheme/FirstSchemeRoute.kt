package scheme

import app.route.*

/**
 * EncounterRouter and the search and publish routers hand what they do not block or serve to
 * RouteTarget.fallback, which goes on from the second group; so they come first (EncounterRouter
 * also before MyMeetRoute for host myencounter).
 */
class FirstSchemeRoute : SchemeRoute(
    EncounterRouter(), ForumSearchRouter(), PowerfulSearchRouter(), ForumPublishRouter(),
    CcbPayRouter(), GoldRechargeRouter(), HotGamesRouter()
) {
    override val next: SchemeRoute?
        get() = SecondSchemeRoute()
}
