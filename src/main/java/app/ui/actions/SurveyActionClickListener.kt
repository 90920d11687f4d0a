package app.ui.actions

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.norrivia.survey.ui.view.MoodView
import com.norrivia.survey.ui.view.RatingView
import surveymodel.MoodItemData
import surveymodel.RatingItemData

/**
 * The kinds of the first commit's ActionClickListener.kt (one click class over many screens, left out: most of its
 * screens' names are declared nowhere) that compiled screens use: a survey question's mood (12) and rating value
 * (13) taps (survey.render.SurveyQuestionRenderer), as that file gives them: [arg1] the row, [arg2] the tapped
 * text, [arg3] its item data. The row's earlier choice is cleared, the tapped one drawn chosen and handed on.
 */
class ActionClickListener(
    private val branch: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (branch) {
            12 -> {
                val moodView = arg1 as MoodView
                val textView = arg2 as TextView
                val selection = arg3 as MoodItemData
                moodView.resetSelection()
                (textView.background as GradientDrawable).setStroke(moodView.selectedStrokeWidth.toInt(), moodView.selectedStrokeColor)
                selection.onMoodSelected.invoke(selection.mood.id)
            }
            13 -> {
                val ratingView = arg1 as RatingView
                val textView = arg2 as TextView
                val selection = arg3 as RatingItemData
                ratingView.resetSelection()
                (textView.background as GradientDrawable).setColor(ratingView.selectedBackgroundColor)
                textView.setTextColor(ratingView.selectedTextColor)
                selection.onRatingSelected.invoke(selection.rating)
            }
        }
    }
}
