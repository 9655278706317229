/*
 * Makes a gray copy of a bitmap by drawing it through a color matrix with zero saturation onto a
 * new bitmap, then shows that copy in the ImageView it is called on; the source bitmap is only
 * read.
 */
package com.dalretia.imcenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.widget.ImageView

fun ImageView.toGrayScale(bmpOriginal: Bitmap){
    val width: Int
    val height: Int
    height = bmpOriginal.height
    width = bmpOriginal.width

    // RGB_565 keeps no alpha, so any transparency in the source is lost in the gray copy.
    val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val c = Canvas(bmpGrayscale)
    val paint = Paint()
    val cm = ColorMatrix()
    cm.setSaturation(0f)
    val f = ColorMatrixColorFilter(cm)
    paint.colorFilter = f
    c.drawBitmap(bmpOriginal, 0f, 0f, paint)
    setImageBitmap(bmpGrayscale)
}
