/*
 * Draws a fixed row of 90 bars across the view's width, the first filled bars in the orange paint
 * and the rest in grey; setProgress clamps its value and redraws.
 */
package com.zentania.fsldj.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The splash screen's progress: a row of segments (90, one per step of SplashProgressCoroutine), the first
 * `progress` of them filled.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val segments = 90
    private val done = Paint().apply { color = Color.parseColor("#FF7A00") }
    private val todo = Paint().apply { color = Color.parseColor("#DDDDDD") }

    private var filled = 0

    fun getProgress(): Int = filled

    fun setProgress(value: Int) {
        // Out-of-range values are clamped: 120 fills all 90 bars and -5 fills none.
        filled = value.coerceIn(0, segments)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each slot is width/90 wide, and its bar leaves the last 20% as a gap; for example, a
        // 900px view gives 10px slots with 8px bars and 2px gaps.
        val step = width.toFloat() / segments
        val gap = step * 0.2f
        for (i in 0 until segments) {
            val left = i * step
            canvas.drawRect(left, 0f, left + step - gap, height.toFloat(), if (i < filled) done else todo)
        }
    }
}
