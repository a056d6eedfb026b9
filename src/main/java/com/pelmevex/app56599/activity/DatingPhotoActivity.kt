/*
 * Shows photos full screen in a ViewPager, built from a serializable list of PhotoInfoEntity and
 * flags passed in the intent. A background coroutine drops video entries and limits the list, then
 * switches to the main thread to give the photos to DatingBigPhotoAdapter and jump to the page
 * whose big_url equals the "url" extra. The adapter callback opens DatingalbumActivity with the
 * same data when it passes 0, and closes this screen in every case.
 */
package com.pelmevex.app56599.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app56599.activity.My.DatingalbumActivity
import com.pelmevex.app56599.activity.adapter.DatingBigPhotoAdapter
import com.pelmevex.app56599.databinding.ActivityDatingphotoBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatingPhotoActivity : BaseActivity() {

    // Inflated on first use, which also makes it the content view
    val binding by lazy {
        ActivityDatingphotoBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }


    override fun init(savedInstanceState: Bundle?) {

        setSlideBack()

        val showMenu: Boolean = intent.getBooleanExtra("showMenu", false)
        val isMySelf: Boolean = intent.getBooleanExtra("isMySelf", false)
        val isAllVisible: Boolean = intent.getBooleanExtra("isAllVisible", false)
        val stUrl: String = intent.getStringExtra("url") ?: ""
        // Unchecked cast: the "data" extra must hold a list, or this throws.
        val list: MutableList<PhotoInfoEntity?> = intent.getSerializableExtra("data") as MutableList<PhotoInfoEntity?>
        // Position in allImg, not in list; it is taken as allImg.size before the add, so a match
        // at list index 3 after two photos were kept gives page 2.
        var initPos = 0
        val allImg = mutableListOf<PhotoInfoEntity?>()
        val mBigPhotoAdapter = DatingBigPhotoAdapter(mContext, showMenu) {
            if (it == 0) {
                // The album opens read-only: menu, dragging and selection are all turned off.
                val intent = Intent(mContext, DatingalbumActivity::class.java)
                intent.putExtra("data", this.intent.getSerializableExtra("data"))
                intent.putExtra("showMenu", false)
                intent.putExtra("canDrag", false)
                intent.putExtra("canSelect", false)
                intent.putExtra("isAllVisible", isAllVisible)
                intent.putExtra("isMySelf", isMySelf)
                mContext.startActivity(intent)
            }
            // Runs for every callback value, so the viewer also closes after opening the album.
            finish()
        }
        binding.viewpager.adapter = mBigPhotoAdapter
        // The filtering runs off the main thread; the adapter and ViewPager are only touched back
        // on Dispatchers.Main.
        GlobalScope.launch {
            list?.let {
                for (i in it.indices) {
                    it[i].let {
                        // A null entry or null big_url never matches, because stUrl is never null.
                        if (it?.big_url.equals(stUrl)) {
                            initPos = allImg.size
                        }
                        // videos are skipped; unless all are visible only the first entry is shown
                        if (TextUtils.isEmpty(it?.video_url)) {
                            if (isAllVisible) {
                                allImg.add(it)
                            } else if (i == 0) {
                                allImg.add(it)
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    mBigPhotoAdapter.setData(allImg)
                    // false jumps straight to the page without a scroll animation.
                    binding.viewpager.setCurrentItem(initPos, false)
                }
            }
        }
    }

    override fun setAppTheme() {

    }
}
