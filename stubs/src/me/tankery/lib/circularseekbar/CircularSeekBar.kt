package me.tankery.lib.circularseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the circular seek bar view of me.tankery.lib:circularSeekBar, which no registry
 * serves here. A plain view with the members the app calls: it draws [progress] (out of [max]) as
 * an arc in [circleProgressColor] over a grey ring, with a dot in [pointerColor] at the arc's end.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var max: Float = 100f

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, max)
            invalidate()
        }

    var circleProgressColor: Int = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }

    var pointerColor: Int = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 12f
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        paint.strokeWidth = stroke
        paint.style = Paint.Style.STROKE
        paint.color = Color.LTGRAY
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        val sweep = if (max > 0f) 360f * progress / max else 0f
        paint.color = circleProgressColor
        canvas.drawArc(bounds, -90f, sweep, false, paint)
        val angle = Math.toRadians((sweep - 90f).toDouble())
        paint.style = Paint.Style.FILL
        paint.color = pointerColor
        canvas.drawCircle(
            bounds.centerX() + bounds.width() / 2 * Math.cos(angle).toFloat(),
            bounds.centerY() + bounds.height() / 2 * Math.sin(angle).toFloat(),
            stroke,
            paint
        )
    }
}
