package app.statistics.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.norrivia.sport.stats.legacy.scorealarmui.common.chart.ChartScoresPeriodViewModel

/**
 * The chart of a match's period scores under the scores row: each period ([periods]) takes a
 * share of the width by its kind (an overtime half of a regular period; [periodsWeight] is the
 * sum), and its points are drawn as bars from the middle line, up for the home team's (positive)
 * and down for the away team's (negative).
 */
class ScoresChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var periods: List<Pair<ChartScoresPeriodViewModel, List<Int>>> = emptyList()
    var periodsWeight: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (periods.isEmpty() || periodsWeight <= 0f) return
        val middle = height / 2f
        val max = periods.flatMap { it.second }.maxOfOrNull { kotlin.math.abs(it) }?.takeIf { it > 0 } ?: return
        var x = 0f
        for ((period, points) in periods) {
            val weight = if (period.periodType == ChartScoresPeriodViewModel.PeriodType.OVERTIME) 0.5f else 1f
            val periodWidth = width * weight / periodsWeight
            if (points.isNotEmpty()) {
                val barWidth = periodWidth / points.size
                points.forEachIndexed { index, point ->
                    val barHeight = middle * point / max
                    val left = x + index * barWidth
                    canvas.drawRect(left, minOf(middle, middle - barHeight), left + barWidth * 0.8f, maxOf(middle, middle - barHeight), paint)
                }
            }
            x += periodWidth
        }
    }
}
