package runnables

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.norrivia.survey.ui.view.MoodView
import com.norrivia.survey.ui.view.RatingView
import surveymodel.MoodItemData
import surveymodel.RatingItemData

/**
 * Draws one item [view] of a survey question's row once it is added to [parent] (posted by
 * survey.render.SurveyQuestionRenderer): kind 1 a mood of a MoodView ([MoodItemData]: its text, outlined
 * when chosen), kind 2 a value of a RatingView ([RatingItemData]: the number, outlined, filled when chosen). Each
 * takes an equal share of the row and a background of its own that the taps redraw.
 */
class ItemViewRunnable(
    private val kind: Int,
    private val view: TextView,
    private val parent: LinearLayout,
    private val item: Any,
) : Runnable {

    override fun run() {
        view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        val background = GradientDrawable().apply {
            cornerRadius = 8 * view.resources.displayMetrics.density
            setColor(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface))
        }
        view.background = background
        when (kind) {
            1 -> {
                val data = item as MoodItemData
                val moods = parent as MoodView
                view.text = data.mood.text
                if (data.isSelected) background.setStroke(moods.selectedStrokeWidth.toInt(), moods.selectedStrokeColor)
            }
            2 -> {
                val data = item as RatingItemData
                val ratings = parent as RatingView
                view.text = data.rating.toString()
                view.setTextColor(if (data.isSelected) ratings.selectedTextColor else ratings.textColor)
                background.setStroke(view.resources.displayMetrics.density.toInt(), ratings.selectedBackgroundColor)
                if (data.isSelected) background.setColor(ratings.selectedBackgroundColor)
            }
        }
    }
}
