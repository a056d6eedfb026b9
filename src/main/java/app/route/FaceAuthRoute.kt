/*
 * For the user_face_authentication host, a logged-in user triggers a face auth result request
 * whose callback does the navigation; a logged-out user is sent to the login page.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app56599.util.IntentHelper
import user.UserManager
import api.ArticleApi
import http.HttpManager
import router.AbstractRoute

class FaceAuthRoute : AbstractRoute() {
    override fun matchHost(context: Context, host: String): Boolean {
        return host == "user_face_authentication"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            HttpManager.getInstance().create(ArticleApi::class.java).getFaceAuthResult(0).enqueue(FaceAuthCallback(context))
        } else {
            IntentHelper.startLoginPage(context)
            return null
        }
        // Both branches return null because any screen is opened later by FaceAuthCallback.
        return null
    }

}
