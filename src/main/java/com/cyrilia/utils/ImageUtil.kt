/*
 * Decodes a Base64 image string onto an ImageView, and shows a placeholder drawable when decoding
 * throws, such as for invalid Base64 text.
 */
package com.cyrilia.utils

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

import com.cyrilia.R

class ImageUtil {
    companion object {
        fun loadImageFromBase64(base64String: String, imageView: ImageView) {
            try {
                val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                imageView.setImageBitmap(bitmap)
            } catch (e: Exception) {
                imageView.setImageResource(R.drawable.ic_image_placeholder)
            }
        }
    }
}
