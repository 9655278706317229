/*
 * Paints a bubble behind its children. updatePadding reserves room for the shadow and the triangle
 * so the child sits inside the box, and onDraw builds one path from the rounded box plus the
 * triangle and fills it with a shadowed paint. Setters that change the direction or the shadow
 * size redo the padding; the others only repaint.
 */
package com.dalretia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A speech bubble around its child: a rounded box with a triangle on one side (direction 1 left,
 * 2 top, 3 right, 4 bottom) at triangleOffset px along that side.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val triangle = 8 * density
    private var direction = 2
    private var triangleOffset = (20 * density).toInt()
    private var radius = (6 * density).toInt()
    private var shadowColor = 0x33000000
    private var shadowSize = (2 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val path = Path()

    init {
        // A ViewGroup skips onDraw by default; without this the bubble would not be painted.
        setWillNotDraw(false)
        // The shadow comes from setShadowLayer in onDraw, and a software layer is used so that it
        // is drawn around the path.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        updatePadding()
    }

    fun setTriangleOffset(offset: Int) {
        triangleOffset = offset
        invalidate()
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

    fun setDirection(direction: Int) {
        this.direction = direction
        updatePadding()
        invalidate()
    }

    override fun setBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    fun setShadowSize(size: Int) {
        shadowSize = size
        updatePadding()
        invalidate()
    }

    private fun updatePadding() {
        // Example with density 2: the triangle is 16 px and the shadow 4 px, so direction 2 gives
        // padding of left 4, top 20, right 4 and bottom 4.
        val t = triangle.toInt()
        setPadding(shadowSize + if (direction == 1) t else 0, shadowSize + if (direction == 2) t else 0,
            shadowSize + if (direction == 3) t else 0, shadowSize + if (direction == 4) t else 0)
    }

    override fun onDraw(canvas: Canvas) {
        val s = shadowSize.toFloat()
        // The box is inset by the shadow size on every side and also by the triangle depth on the
        // pointer side, so the triangle and the blur both fit inside the view.
        val box = RectF(s + if (direction == 1) triangle else 0f, s + if (direction == 2) triangle else 0f,
            width - s - if (direction == 3) triangle else 0f, height - s - if (direction == 4) triangle else 0f)
        path.reset()
        path.addRoundRect(box, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        // The offset is measured from the view's left or top edge, not from the box. The triangle
        // spans 2 * triangle along the side with its tip triangle px outward, so direction 2,
        // offset 40 and triangle 16 give the points (40, top), (56, top - 16) and (72, top).
        val o = triangleOffset.toFloat()
        when (direction) {
            1 -> { path.moveTo(box.left, o); path.lineTo(box.left - triangle, o + triangle); path.lineTo(box.left, o + 2 * triangle) }
            2 -> { path.moveTo(o, box.top); path.lineTo(o + triangle, box.top - triangle); path.lineTo(o + 2 * triangle, box.top) }
            3 -> { path.moveTo(box.right, o); path.lineTo(box.right + triangle, o + triangle); path.lineTo(box.right, o + 2 * triangle) }
            else -> { path.moveTo(o, box.bottom); path.lineTo(o + triangle, box.bottom + triangle); path.lineTo(o + 2 * triangle, box.bottom) }
        }
        path.close()
        paint.setShadowLayer(s, 0f, 0f, shadowColor)
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
