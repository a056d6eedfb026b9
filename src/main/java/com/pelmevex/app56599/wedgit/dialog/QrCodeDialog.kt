/*
 * Loads the image at a URL as a Bitmap through Glide. When the bitmap arrives, it is inserted into
 * MediaStore's images under the title "qrcode", and a toast appears only if the insert returns a
 * non-null URI; a failed insert shows no message.
 */
package com.pelmevex.app56599.wedgit.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Saves a QR code image to the gallery.
 */
class QrCodeDialog(private val context: Context) {

    fun saveQrCode(url: String) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (MediaStore.Images.Media.insertImage(context.contentResolver, resource, "qrcode", null) != null) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
                }
            }

            // The bitmap is not kept after the insert, so there is nothing to release when Glide
            // clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
