// Stand-in for the photo picker library (gallery and camera): no picker UI here, so nothing is ever picked.
package photopicker

import com.qianfanyun.base.entity.photo.FileEntity
import pickerconfig.PickerConfig

class PhotoPicker private constructor() {

    fun setCameraMode(mode: Int) = this

    fun setMaxSelect(max: Int) = this

    fun setCrop(crop: Boolean) = this

    fun setStyle(style: PickerConfig.Options.Style) = this

    fun setFilter(filter: PickerConfig.Options.Filter) = this

    fun setSelectMode(mode: PickerConfig.Options.SelectMode) = this

    fun setShowCamera(show: Boolean) = this

    fun setAlbumEnabled(enabled: Boolean) = this

    fun setPreview(preview: Boolean) = this

    fun onResult(callback: (List<FileEntity>) -> Unit) {
    }

    fun setCameraType(type: Int) = this

    fun setMaxCount(max: Int) = this

    fun setNeedCompress(compress: Boolean) = this

    fun setTakeTitle(title: String) = this

    fun setRecordTitle(title: String) = this

    fun setPublishTitle(title: String) = this

    /** Opens the picker; the listener gets the picked files (none here). */
    fun start(listener: PhotoResultListener) {
    }

    companion object {
        @JvmStatic
        fun create() = PhotoPicker()
    }
}
