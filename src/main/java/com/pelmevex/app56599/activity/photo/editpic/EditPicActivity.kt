/*
 * Image editor screen that decodes the file passed as "path", shows it in the editor view, and
 * offers doodle, mosaic and clip modes along with undo, rotate, reset and save. Mode buttons go
 * through onModeClick, which sets the view's mode and then has refreshModeViews redraw the
 * toolbars from it. Clip mode also swaps the bottom bar for the clip bar until cancel or finish.
 * Saving writes the edited bitmap into the image cache dir, processes it, and hands the resulting
 * path to the shared EditPicResult listener, which onDestroy clears.
 */
package com.pelmevex.app56599.activity.photo.editpic

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import bitmap.BitmapDecoder
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode.CLIP
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode.DOODLE
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode.MOSAIC
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode.NONE
import com.pelmevex.app56599.activity.photo.editpic.core.ImageEditor
import com.pelmevex.app56599.activity.photo.editpic.core.MskStyleMode
import com.pelmevex.app56599.databinding.ActivityEditPicBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.util.ImageUtils
import com.wangjing.utilslibrary.LogUtil
import storage.BitmapStorage
import java.io.File

class EditPicActivity : BaseActivity(), View.OnClickListener {
    /**
     * Taken from the launching intent; it is null when the extra is absent.
     */
    var originPath: String? = null
    /**
     * Inflated through reflection on first access. That first read also runs initExtraViews and
     * installs the root as the content view, so init's first use of binding sets up the screen.
     */
    val binding by lazy {
        (ActivityEditPicBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ActivityEditPicBinding).also {
            initExtraViews()
            setContentView(it.root)
        }
    }
    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        originPath = intent.getStringExtra("path")
        initListener()
        // Decoded with the 1024 by 1024 bounds from the companion object.
        val bitmap = BitmapDecoder.decodeFile(originPath, MAX_WIDTH, MAX_HEIGHT)
        binding.imgView.setImageBitmap(bitmap)
        // The pen starts white; checking a color in rgColor replaces it through onPenColorChecked.
        binding.imgView.setPenColor(Color.WHITE)
        binding.rgColor.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int -> onPenColorChecked(group, checkedId) }
    }

    private fun initListener() {
        binding.tuya.setOnClickListener(this) //涂鸦
        binding.tvClub.setOnClickListener(this) //裁剪
        binding.tvMask.setOnClickListener(this) //马赛克
        binding.btnUndo.setOnClickListener(this) //撤销
        // Only the button is marked selected here. The view's mosaic style is set only when a
        // style button is clicked.
        binding.tvMskStyleOne.isSelected = true
        binding.imgView.setDoodleMaskListener(object : ImageEditor.DoodleMaskListener {
            // Swaps the mosaic panel's undo icon between its disabled and enabled images.
            override fun onMaskUndoStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.tvMskBack.setImageResource(R.mipmap.msk_back)
                } else {
                    binding.tvMskBack.setImageResource(R.mipmap.msk_back_enable)
                }
            }

            // Does the same for the main undo button.
            override fun onUndoStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.btnUndo.setImageResource(R.mipmap.edip_pic_cancel)
                } else {
                    binding.btnUndo.setImageResource(R.mipmap.edip_pic_cancel_enable)
                }
            }
        })
    }

    /**
     * Clears both mode buttons and both option panels, then turns back on only those for the
     * current mode. NONE and CLIP leave all of them off, and the clip bar is handled in
     * onModeClick instead.
     */
    fun refreshModeViews() {
        binding.tvMask.isSelected = false
        binding.tuya.isSelected = false
        binding.doodleLayout.visibility = View.GONE
        binding.mosaicLayout.visibility = View.GONE
        when (binding.imgView.mode) {
            NONE -> {
            }
            DOODLE -> {
                binding.tuya.isSelected = true
                binding.doodleLayout.visibility = View.VISIBLE
            }
            MOSAIC -> {
                binding.tvMask.isSelected = true
                binding.mosaicLayout.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tuya) {
            onModeClick(DOODLE)
        }
        // Going through NONE first keeps the toggle in onModeClick from firing. From CLIP, NONE is
        // set and then CLIP again, so crop stays on. From DOODLE, NONE clears it and then CLIP is
        // entered.
        if (id == R.id.tv_club) {
            onModeClick(NONE)
            onModeClick(CLIP)
        }
        if (id == R.id.tv_mask) {
            onModeClick(MOSAIC)
        }
        if (id == R.id.btn_undo) {
            // Undo follows the current mode's history and does nothing in NONE or CLIP.
            if (binding.imgView.mode == DOODLE) {
                binding.imgView.undoDoodle()
            } else if (binding.imgView.mode == MOSAIC) {
                binding.imgView.undoMosaic() //撤销
            }
        }
        // Cancel and finish both restore the bottom bar and return to NONE, since the mode is CLIP
        // here. They differ only in cancelClip versus doneClip.
        if (id == R.id.iv_club_cancel) {
            binding.imgView.cancelClip()
            binding.clipLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
            onModeClick(NONE)
        }
        if (id == R.id.iv_club_finish) {
            binding.imgView.doneClip()
            binding.clipLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
            onModeClick(NONE)
        }
        if (id == R.id.tv_original) { //重置
            binding.imgView.reset()
        }
        if (id == R.id.iv_rotate) { //旋转
            binding.imgView.rotate()
        }
        // Unlike btnUndo, this undoes mosaic without checking the current mode.
        if (id == R.id.tv_msk_back) { // 撤销涂抹
            binding.imgView.undoMosaic()
        }
        if (id == R.id.tv_msk_style_one) { //普通马赛克
            binding.tvMskStyleOne.isSelected = true
            binding.tvMskStyleTwo.isSelected = false
            // Style buttons toggle their own selection and pass MOSAIC with the chosen style to
            // the view.
            binding.imgView.setMosaicStyle(MOSAIC, MskStyleMode.COMMONMSK)
        }
        if (id == R.id.tv_msk_style_two) { //普通高斯模糊
            binding.tvMskStyleOne.isSelected = false
            binding.tvMskStyleTwo.isSelected = true
            binding.imgView.setMosaicStyle(MOSAIC, MskStyleMode.BLUR)
        }
        if (id == R.id.iv_finish_activty) { //结束当前页
            onBackPressed()
        }
        if (id == R.id.tv_last_finish) { //结束编辑图片的页面
            // Saves the edited bitmap as a JPEG named by the current time in the image cache dir,
            // then passes the saved file to processImage.
            ImageUtils.processImage(BitmapStorage.saveBitmap(binding.imgView.saveBitmap(), File(config.AppConfig.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".jpg"), 100, true),
                object : ImageUtils.OnImageProcessListener {
                    override fun onSuccess(path: String) { //传递出去
                        // The activity closes before the path is delivered. The listener is still
                        // registered at that point, because it is cleared only in onDestroy, which
                        // runs later.
                        onBackPressed()
                        callback.EditPicResult.Holder.INSTANCE.getListener()!!.getData(path)
                    }

                    override fun onError(errorMessage: String) {
                        Toast.makeText(mContext, "保存编辑图片失败", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Both parameters are ignored; the color is read back from rgColor's getCheckColor.
     */
    fun onPenColorChecked(group: RadioGroup?, checkedId: Int) {
        binding.imgView.setPenColor(binding.rgColor.getCheckColor())
        LogUtil.d(binding.rgColor.getCheckColor().toString() + "颜色")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the shared listener so the holder keeps no reference once this screen is gone.
        callback.EditPicResult.Holder.INSTANCE.setListener(null)
    }

    /**
     * Choosing the active mode toggles it off. With DOODLE active, DOODLE gives NONE, while MOSAIC
     * switches straight to MOSAIC.
     */
    fun onModeClick(mode: IMGMode) {
        var mode = mode
        if (binding.imgView.mode == mode) {
            mode = NONE
        }
        binding.imgView.mode = mode
        refreshModeViews()
        // Only entering CLIP swaps the bars here; the clip cancel and finish handlers swap them
        // back.
        if (mode == CLIP) {
            binding.clipLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Bounds passed to BitmapDecoder when init loads the image.
         */
        const val MAX_WIDTH = 1024
        const val MAX_HEIGHT = 1024
    }
}
