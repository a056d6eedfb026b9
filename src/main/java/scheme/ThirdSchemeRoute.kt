/*
 * The third group of scheme routes; URLs that nothing here matches go on to a new fourth group.
 */
package scheme

import app.route.*

class ThirdSchemeRoute : SchemeRoute(
    TabsYunInfoRouter(), CharmRankRoute(), DatingProfileRoute(), FaceAuthRoute(), LiveRoute(),
    MatchmakerRoute(), TagFeedRoute()
) {
    override val next: SchemeRoute?
        get() = FourthSchemeRoute()
}
