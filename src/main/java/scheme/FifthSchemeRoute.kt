/*
 * The fifth group of scheme routes; URLs that none of its routes match go on to the sixth group.
 */
package scheme

import app.route.*

class FifthSchemeRoute : SchemeRoute(
    DatingRadarRoute(), MyMeetGiftRoute(), MyMeetRoute(), PangolinFullVideoRoute(),
    PangolinGridVideoRoute(), VideoDetailRoute(), WebViewRoute()
) {
    // Returns the one shared SixthSchemeRoute rather than building a new group.
    override val next: SchemeRoute?
        get() = SixthSchemeRoute.instance
}
