/*
 * Dispatches an app url to the first of seven scheme handlers that accepts it, after an optional
 * login gate. A null result means either the url was rejected or the handler already did the
 * navigation itself.
 */
package router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import scheme.FifthSchemeRoute
import scheme.FirstSchemeRoute
import scheme.FourthSchemeRoute
import scheme.SecondSchemeRoute
import scheme.SeventhSchemeRoute
import scheme.SixthSchemeRoute
import scheme.ThirdSchemeRoute
import user.UserManager

/**
 * URL路由就是将传入的URL对应到某个页面
 */
object UrlRouter {

    /**
     * Order matters: the first handler whose matchesHost returns true wins, so an earlier handler
     * shadows later ones for any value they both accept.
     */
    private val routeHandlers = arrayListOf<RouteHandler>(
        FirstSchemeRoute(),
        SecondSchemeRoute(),
        ThirdSchemeRoute(),
        FourthSchemeRoute(),
        FifthSchemeRoute(),
        SixthSchemeRoute(),
        SeventhSchemeRoute()
    )

    /**
     * 路由跳转，如果返回null则说明url无效或者仅不需要发送intent即完成跳转
     * @param url 各种url
     */
    fun route(context: Context, url: String?, bundle: Bundle?): Intent? {
        if (url.isNullOrEmpty()) return null
        // The trimmed string is both parsed and passed on, so handlers never see surrounding
        // whitespace.
        val trim = url.trim()
        val uri = Uri.parse(trim)
        if (uri.isHierarchical) {
            // An absent "need_login" means no gate; "0" or "false" also skips it, while any other
            // value requires login. Opaque urls such as "mailto:x" skip this check entirely.
            val needLogin = uri.getBooleanQueryParameter("need_login", false)
            if (needLogin) { // 跳转需要登录，未登录则弹出登录页面
                if (!UserManager.getUser().isLogin) {
                    IntentHelper.startLoginPage(context)
                    return null
                }
            }
        }
        val host = uri.scheme ?: return null
        for (routeHandler in routeHandlers) {
            if (routeHandler.matchesHost(context, host)) {
                return routeHandler.route(context, trim, bundle)
            }
        }
        return null
    }
}
