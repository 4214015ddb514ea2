/*
 * Blurs the image shown in an ImageView and sets the result, faded towards the top, as another
 * view's background. The image must already be laid out, since its current width and height size
 * the blur.
 */
package com.galmelio.androidapps.galmelio.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.galmelio.androidapps.galmelio.blurry.BlurBuilder

object BlurManager {

    fun blurView(resources: Resources, viewToBlur:View, sourceImage: ImageView){
        val bitmap = BlurBuilder.blur(sourceImage, sourceImage.width, sourceImage.height)!!
        val bitmapWithGradient = addGradient(bitmap)
        viewToBlur.background = BitmapDrawable(resources, bitmapWithGradient)
    }

    private fun addGradient(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)
        val paint = Paint()
        val shader: Shader = LinearGradient(
            0f, 0f,
            0f, h.toFloat(),
            Color.TRANSPARENT, Color.WHITE,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
        // DST_IN keeps the blurred pixels scaled by the gradient's alpha, which runs from
        // transparent at the top to opaque white at the bottom, so a row halfway down keeps about
        // half its opacity.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), paint)
        return result
    }
}
