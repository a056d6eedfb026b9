/*
 * Offers a debug menu whose rows each open another screen. viewClick sends four of the row ids to
 * DebugDetailInfoActivity, each with a different "type" extra from 1 to 4 that picks which
 * diagnostic page that activity builds. Three other ids open other screens, and the close id
 * finishes this activity. init only sets up slide-back and the toolbar insets, and its first read
 * of binding is what puts the layout on screen.
 */
package com.pelmevex.app56599.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.Setting.help.X5SettingActivity
import com.pelmevex.app56599.databinding.ActivityDebuginfoBinding
import com.pelmevex.app56599.util.crash.CrashListActivity
import com.qianfanyun.base.base.BaseActivity
import com.yc.monitorfilelib.FileExplorerActivity

class DebugInfoActivity : BaseActivity() {
    // Inflates the layout and sets it as content on first access
    private val binding: ActivityDebuginfoBinding by lazy {
        val inflated = ActivityDebuginfoBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // Reading binding.toolbar here triggers the lazy inflate, so the content view is set
        // during init.
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
    }

    fun viewClick(view: View?) {
        when (view?.id) {
            R.id.rl_finish_debuginfo -> {
                finish()
            }
            // The type value sent here must match a when branch in DebugDetailInfoActivity.init;
            // any other value would give an empty page.
            R.id.rl_base_debuginfo -> {
                startActivity(
                    Intent(this, DebugDetailInfoActivity::class.java)
                        .putExtra("type", 1)
                )
            }
            R.id.rl_device_debuginfo -> {
                startActivity(
                    Intent(this, DebugDetailInfoActivity::class.java)
                        .putExtra("type", 2)
                )
            }
            R.id.rl_push_debuginfo -> {
                startActivity(
                    Intent(this, DebugDetailInfoActivity::class.java)
                        .putExtra("type", 3)
                )
            }
            // Type 4 makes the detail page run a location permission check before it shows any
            // rows.
            R.id.rl_baidu_lbs_debuginfo -> {
                startActivity(
                    Intent(this, DebugDetailInfoActivity::class.java)
                        .putExtra("type", 4)
                )
            }
            R.id.rl_x5_setting -> {
                startActivity(
                    Intent(this, X5SettingActivity::class.java)
                )
            }
            R.id.rl_file_setting -> {
                startActivity(
                        Intent(this, FileExplorerActivity::class.java)
                )
            }
            R.id.rl_error_log -> {
                startActivity(
                        Intent(this, CrashListActivity::class.java)
                )
            }

        }
    }
}
