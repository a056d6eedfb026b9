/*
 * The fourth group of scheme routes, which ends with the channel page; URLs that nothing here
 * matches go on to a new fifth group.
 */
package scheme

import app.route.*

class FourthSchemeRoute : SchemeRoute(
    ThreadRoute(), AllForumRoute(), BlackListRoute(), CcbRoute(), CcbRouteJumpRoute(),
    ChannelRoute(), DatingFootprintRoute(),
    // the page ChannelRoute's links open
    target.ChannelTarget()
) {
    override val next: SchemeRoute?
        get() = FifthSchemeRoute()
}
