/*
 * Shows a popularity ranking screen with two pages, weekly and total, each a
 * DatingGiftPopularityFragment given a "type" of 0 or 1 and the uid from the intent. Both
 * fragments hand a UserSend back through a listener, and setCon writes its rank, avatar and name
 * into the bottom bar. The binding is lazy, so its first access in init inflates the layout and
 * sets the content view. The bottom button sends a user who is not logged in to LoginActivity and
 * otherwise closes the screen.
 */
package com.pelmevex.app56599.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app56599.databinding.ActivityDatinggiftpopuBinding
import com.pelmevex.app56599.entity.UserSend
import com.pelmevex.app56599.fragment.DatingGiftPopularityFragment
import com.qianfanyun.base.base.BaseActivity
import imageloader.ImageLoader
import imageloader.ImageOptions
import user.UserManager

class DatingGiftPopularityActivity : BaseActivity() {

    // Inflated on first use, which also makes it the content view
    val binding by lazy {
        ActivityDatinggiftpopuBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    /**
     * Stays "0" when the intent has no "uid" extra; both fragments receive this value.
     */
    var uid = "0"

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only a logged-out user is sent to login; a logged-in user just closes the screen.
     */
    fun onLoginClick(view: View) {
        if (!UserManager.getInstance().isLogin()) {
            startActivity(Intent(mContext, LoginActivity::class.java))
        } else {
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        uid = intent?.getStringExtra("uid") ?: "0"
        binding.tvTitle.text = resources.getString(R.string.popularity_list)
        binding.tabLayout.setTextBold(1)
        binding.tabLayout.setTextsize(16f)
        binding.tabLayout.setTextUnselectSize(16)
        val titles: Array<String> = arrayOf(
            resources.getString(R.string.week_rank),
            resources.getString(R.string.total_rank)
        )

        // Page order must match titles: index 0 is the weekly page with type 0, index 1 the total
        // page with type 1.
        val mFragments = mutableListOf<Fragment>()
        // Each fragment gets its own Bundle, so the two pages keep separate type values.
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putString("uid", uid)
        mFragments.add(DatingGiftPopularityFragment().apply {
            arguments = bundle
        }.apply {
            // Both fragments share setCon, so whichever reports last decides what the bottom bar
            // shows.
            setOnUserSendListener {
                setCon(it)
            }
        })

        val bundle1 = Bundle()
        bundle1.putInt("type", 1)
        bundle1.putString("uid", uid)
        mFragments.add(DatingGiftPopularityFragment().apply {
            arguments = bundle1
        }.apply {
            setOnUserSendListener {
                setCon(it)
            }
        })

        val mAdapter = DatingCharmPagerAdapter(
            supportFragmentManager,
            mFragments,
            titles
        )
        binding.viewpager.adapter = mAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.btnBack.setOnClickListener {
            onBackClick(it)
        }
        binding.btnBottomAction.setOnClickListener {
            onLoginClick(it)
        }
    }

    override fun setAppTheme() {

    }

    /**
     * Accepts null: rank then shows "0", the image loads from an empty url with the default avatar
     * set as placeholder and error image, and the name is set to null.
     */
    fun setCon(userSend: UserSend?) {
        binding.tvRank.text = userSend?.rank ?: "0"
        ImageLoader.loadImage(
                binding.ivavatarBottomDatingpopu,
                userSend?.avatar ?: "",
                ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar)
                        .build()
        )
        binding.tvName.text = userSend?.username
    }
}
