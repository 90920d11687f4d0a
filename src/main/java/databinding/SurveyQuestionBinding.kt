package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.survey.ui.view.MoodView
import com.norrivia.survey.ui.view.MultiSelectionView
import com.norrivia.survey.ui.view.RatingView
import com.norrivia.survey.ui.view.SingleSelectionView

/**
 * View binding of a survey question's page (survey.render.SurveyQuestionRenderer, built in code: this build has
 * no such layout): the title and one input group a kind (moods; rating values between their min and max labels;
 * single and multi selection; the free-text box), all hidden until the page's state shows one.
 */
class SurveyQuestionBinding(
    private val rootView: LinearLayout,
    @JvmField val titleView: TextView,
    @JvmField val moodView: MoodView,
    @JvmField val ratingView: RatingView,
    @JvmField val ratingViewLabelLeft: TextView,
    @JvmField val ratingViewLabelRight: TextView,
    @JvmField val singleSelectionView: SingleSelectionView,
    @JvmField val multiSelectionView: MultiSelectionView,
    /** An EditText: a text box typed as its TextView, whose text takes a plain string. */
    @JvmField val freeTextView: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SurveyQuestionBinding {
            val context = inflater.context
            val title = TextView(context)
            val moods = MoodView(context)
            val ratings = RatingView(context)
            val minLabel = TextView(context)
            val maxLabel = TextView(context)
            val labels = LinearLayout(context).apply {
                addView(minLabel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(maxLabel)
            }
            val single = SingleSelectionView(context)
            val multi = MultiSelectionView(context)
            val freeText = EditText(context)
            listOf(moods, ratings, minLabel, maxLabel, single, multi, freeText).forEach { it.visibility = View.GONE }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                listOf(title, moods, ratings, labels, single, multi, freeText).forEach {
                    addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
            if (attachToParent) parent?.addView(root)
            return SurveyQuestionBinding(root, title, moods, ratings, minLabel, maxLabel, single, multi, freeText)
        }
    }
}
