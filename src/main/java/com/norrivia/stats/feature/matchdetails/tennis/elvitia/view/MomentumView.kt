package com.norrivia.stats.feature.matchdetails.tennis.elvitia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.tennis.pointsui.MomentumPointUiState
import kotlin.math.abs
import kotlin.math.max

/**
 * The momentum chart of a tennis match: one bar per point, in order. The bar shows the running
 * difference of points won (player 1 up, player 2 down) around the centre line, scaled so that
 * [maxMomentumDiff] fills half the height. Bars of game points are drawn in the highlight colour.
 */
class MomentumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The points of the match, in the order they were played. */
    var momentumPoints: List<MomentumPointUiState> = emptyList()

    /** The largest running difference; it fills half the chart's height. */
    var maxMomentumDiff: Int = 0

    private val density = resources.displayMetrics.density

    private val player1Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2E, 0x7D, 0x32) }
    private val player2Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xC6, 0x28, 0x28) }
    private val gamePointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xF9, 0xA8, 0x25) }
    private val centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = density
    }

    private val barWidth = 4 * density
    private val barGap = 1 * density
    private val defaultHeight = (80 * density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedWidth = paddingLeft + paddingRight +
            (momentumPoints.size * (barWidth + barGap)).toInt()
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(defaultHeight + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        val chartHeight = (height - paddingTop - paddingBottom).toFloat()
        val centerY = top + chartHeight / 2f
        canvas.drawLine(paddingLeft.toFloat(), centerY, (width - paddingRight).toFloat(), centerY, centerLinePaint)
        if (momentumPoints.isEmpty()) return

        val chartWidth = (width - paddingLeft - paddingRight).toFloat()
        // Bars shrink to fit when the view is narrower than the points need.
        val step = minOf(barWidth + barGap, chartWidth / momentumPoints.size)
        val barW = max(step - barGap, 1f)
        val scale = max(maxMomentumDiff, 1)
        var diff = 0
        momentumPoints.forEachIndexed { index, point ->
            diff += if (point.isPlayer1Point) 1 else -1
            val barHeight = (chartHeight / 2f) * minOf(abs(diff), scale) / scale
            val left = paddingLeft + index * step
            val paint = when {
                point.isGamePoint -> gamePointPaint
                diff >= 0 -> player1Paint
                else -> player2Paint
            }
            if (diff >= 0) {
                canvas.drawRect(left, centerY - barHeight, left + barW, centerY, paint)
            } else {
                canvas.drawRect(left, centerY, left + barW, centerY + barHeight, paint)
            }
        }
    }
}
