// Stand-in for the maker's permission library: the top banner explaining a permission request.
package tips

object PermissionTipHelper {
    var shownTips: String? = null

    fun show(tips: String?) {
        shownTips = tips
    }

    fun dismiss() {
        shownTips = null
    }
}
