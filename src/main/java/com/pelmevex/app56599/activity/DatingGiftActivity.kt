/*
 * Shows received and sent gift lists as two tabs of a ViewPager. Each is a `DatingGiftFragment`
 * distinguished only by the "type" int in its arguments, and no user id is passed. It reuses
 * `DatingCharmPagerAdapter` and the same lazy-binding setup as the charm list.
 */
package com.pelmevex.app56599.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app56599.databinding.ActivityDatinggiftBinding
import com.pelmevex.app56599.fragment.DatingGiftFragment
import com.qianfanyun.base.base.BaseActivity

class DatingGiftActivity : BaseActivity() {

    /**
     * The first access inflates the layout, calls `initExtraViews` and sets the root as content
     * view.
     */
    val binding: ActivityDatinggiftBinding by lazy {
        ActivityDatinggiftBinding.inflate(layoutInflater).run {
            initExtraViews()
            setContentView(root)
            this
        }
    }

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        val titles = arrayOf(
            resources.getString(R.string.me_receive),
            resources.getString(R.string.me_send)
        )
        val fragments: MutableList<Fragment> = ArrayList()
        //收到
        val fragment: Bundle = Bundle().apply {
            // Type 0 pairs with the `me_receive` title at index 0, and type 1 with `me_send`. The
            // fragment order must match `titles`.
            putInt("type", 0)
        }
        fragments.add(DatingGiftFragment().apply { arguments = fragment })
        //送出
        val fragment2 = Bundle().apply {
            putInt("type", 1)
        }
        fragments.add(DatingGiftFragment().apply { arguments = fragment2 })

        val adapter = DatingCharmPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.back.setOnClickListener { finish() }
    }
}
