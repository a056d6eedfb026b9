/*
 * Backs the About screen with LiveData. The init block reads the version name and code from the
 * package manager and fetches the footer text and link from site/about-us, moving the load state
 * from Loading to Success or Error. Click handlers toggle the extra-info and host rows, let the
 * user edit or copy the HostManager host, and open the agreement, privacy and footer pages through
 * IntentHelper. The footer link methods read the last fetched entity, so until the request
 * succeeds they see none.
 */
package com.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.ResponseCallback
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.DebugInfoActivity
import com.pelmevex.app56599.base.retrofit.HostManager
import com.pelmevex.app56599.util.IntentHelper
import com.qianfanyun.base.base.kt.LoadState
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.PlatformInstallUtil
import http.HttpManager
import retrofit2.Call
import retrofit2.http.GET

/** The About page: footer text from the server (site/about-us), app name/version, and the hidden host options. */
class AboutUsViewModel : ViewModel() {
    class AboutUsEntity {
        var bottom_text: String? = null
        var bottom_link: String? = null
    }

    interface Service {
        @GET("site/about-us")
        fun aboutUs(): Call<BaseEntity<AboutUsEntity>>
    }

    /**
     * Read on each access: the current activity if there is one, otherwise the application
     * context.
     */
    private val context: Context get() = ActivityStack.getCurrentActivity() ?: ActivityStack.getContext()
    private val about = MutableLiveData<AboutUsEntity>()
    private val extraVisible = MutableLiveData(false)
    private val hostShown = MutableLiveData(false)
    private val title = MutableLiveData<CharSequence>(PlatformInstallUtil.getAppName(R.string.app_name))
    private val host = MutableLiveData<CharSequence>(HostManager.HOST)
    private val version = MutableLiveData<CharSequence>()
    private val info = MutableLiveData<CharSequence>()
    private val state = MutableLiveData<LoadState>(LoadState.Loading)

    init {
        val app = ActivityStack.getContext()
        val pkg = app.packageManager.getPackageInfo(app.packageName, 0)
        version.value = "V" + pkg.versionName
        info.value = "versionCode " + pkg.versionCode
        HttpManager.getInstance().create(Service::class.java).aboutUs().enqueue(object : ResponseCallback<BaseEntity<AboutUsEntity>>() {
            override fun onSuc(response: BaseEntity<AboutUsEntity>?) {
                // A success with no data still stores an empty entity, so observers get a value
                // and the footer link reads as empty.
                about.value = response?.data ?: AboutUsEntity()
                state.value = LoadState.Success
            }

            override fun onFail(call: Call<BaseEntity<AboutUsEntity>>?, t: Throwable?, httpCode: Int) {
                // A network or HTTP failure; a missing message gives an empty error text.
                state.value = LoadState.Error(t?.message ?: "")
            }

            override fun onOtherRet(response: BaseEntity<AboutUsEntity>?, ret: Int) {
                // A reply whose ret is not success; the server's text becomes the error.
                state.value = LoadState.Error(response?.text ?: "")
            }

            override fun onAfter() {}
        })
    }

    fun aboutUsData(): LiveData<AboutUsEntity> = about
    fun extraInfoVisible(): LiveData<Boolean> = extraVisible
    fun hostVisible(): LiveData<Boolean> = hostShown
    fun titleText(): LiveData<CharSequence> = title
    fun hostText(): LiveData<CharSequence> = host
    fun versionText(): LiveData<CharSequence> = version
    fun infoText(): LiveData<CharSequence> = info
    fun loadState(): LiveData<LoadState> = state

    /** Shows or hides the extra info and options. */
    fun onTitleBarClick() {
        // Flips on each call; a null value counts as false, so the first click shows the rows.
        extraVisible.value = extraVisible.value != true
    }

    /** No in-app update channel in this build. */
    fun isUpdateEnabled() = false

    fun checkUpdate() {}

    /** Shows or hides the current host and its button. */
    fun onExtraOptionClick() {
        hostShown.value = hostShown.value != true
    }

    /** Asks for a new server host and switches to it. */
    fun inputHost(view: View) {
        // The dialog is built on the clicked view's context, not on the current-activity getter.
        val input = EditText(view.context)
        input.setText(HostManager.HOST)
        AlertDialog.Builder(view.context).setView(input)
            .setPositiveButton(R.string.confirm) { _, _ ->
                HostManager.updateHost(input.text.toString())
                // Shows the host as HostManager holds it after the update.
                host.value = HostManager.HOST
            }
            .setNegativeButton(R.string.cancel, null).show()
    }

    fun onExtraActionClick() {
        context.startActivity(Intent(context, DebugInfoActivity::class.java))
    }

    /** Copies the current host. */
    fun onHostClick() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("host", HostManager.HOST))
    }

    fun openAgreement() {
        // The URL is the host with agreement appended directly, with no separator added.
        IntentHelper.openWebUrl(context, HostManager.HOST + "agreement", null)
    }

    fun openPrivacy() {
        IntentHelper.openPrivacyPolicy(context)
    }

    /**
     * False until the about-us request has stored an entity with a non-empty bottom_link.
     */
    fun isBottomLinkEnabled() = !about.value?.bottom_link.isNullOrEmpty()

    fun openBottomLink() {
        IntentHelper.openWebUrl(context, about.value?.bottom_link, null)
    }
}
