/*
 * The second group of scheme routes, where RouteTarget.fallback resumes; URLs that nothing here
 * matches go on to the third group.
 */
package scheme

import app.route.*

class SecondSchemeRoute : SchemeRoute(
    JoinForumRouter(), MiniProgramRouter(), NovelReadRecordRouter(), PrivacyUserRouter(),
    RegisterRouter(), SidePageRouter(), SmallVideoRouter()
) {
    override val next: SchemeRoute?
        get() = ThirdSchemeRoute()
}
