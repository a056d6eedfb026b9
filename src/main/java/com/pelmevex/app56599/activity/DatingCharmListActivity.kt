/*
 * Shows two ranking tabs in a ViewPager, labelled by the week and total rank strings. Each tab is
 * a `DatingCharmFragment` whose arguments carry a "type" int and the "uid" read from the launching
 * intent. The binding is created lazily on first access.
 */
package com.pelmevex.app56599.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app56599.databinding.ActivityDatingcharmBinding
import com.pelmevex.app56599.fragment.DatingCharmFragment
import com.qianfanyun.base.base.BaseActivity

class DatingCharmListActivity : BaseActivity() {

    /**
     * Stays "0" unless the intent supplies a uid.
     */
    private var uid: String = "0"

    /**
     * The first access inflates the layout, runs `initExtraViews` and sets the root as content
     * view. Later accesses reuse that same binding.
     */
    val binding: ActivityDatingcharmBinding by lazy {
        ActivityDatingcharmBinding.inflate(layoutInflater).run {
            initExtraViews()
            setContentView(root)
            this
        }
    }

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // If either the intent or the extra is null, the value falls back to "0", and that value
        // is forwarded to both fragments.
        uid = intent?.getStringExtra("uid") ?: "0"
        val titles = arrayOf(
            resources.getString(R.string.week_rank),
            resources.getString(R.string.total_rank)
        )
        val fragments: MutableList<Fragment> = ArrayList()
        //周榜
        val fragment: Bundle = Bundle().apply {
            // Type 0 is the weekly tab and type 1 the total tab. Fragments are added in the same
            // order as `titles`, so index 0 pairs with the week label.
            putInt("type", 0)
            putString("uid", uid)
        }
        fragments.add(DatingCharmFragment().apply { arguments = fragment })
        //总榜
        val fragment2 = Bundle().apply {
            putInt("type", 1)
            putString("uid", uid)
        }
        fragments.add(DatingCharmFragment().apply { arguments = fragment2 })

        val adapter = DatingCharmPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // The tab strip is attached only after the pager has its adapter.
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.back.setOnClickListener { finish() }
    }
}
