package surveymodel

import android.widget.CheckBox
import android.widget.CompoundButton
import com.norrivia.survey.domain.model.QuestionOption
import com.norrivia.survey.ui.view.MultiSelectionView

/** A mood that a survey's MoodView shows. */
data class MoodItem(val answer: QuestionOption)

/** A mood's view data: the mood, whether it is chosen, and what hears its id when it is tapped. */
class MoodItemData(
    val mood: QuestionOption,
    val isSelected: Boolean,
    val onMoodSelected: (String) -> Unit,
)

/** A value that a survey's RatingView shows. */
data class RatingItem(val value: Int)

/** A rating value's view data: the highest value, this [rating], whether it is chosen, and what hears it when tapped. */
class RatingItemData(
    val maxValue: Int,
    val rating: Int,
    val isSelected: Boolean,
    val onRatingSelected: (Int) -> Unit,
)

/**
 * A multi-selection option's check box: each change hands [listener] the ids of the options checked now, in the
 * view's order ([view]'s boxes follow its items).
 */
class CheckedListener(
    private val view: MultiSelectionView,
    item: QuestionOption,
    private val listener: (ArrayList<String>) -> Unit,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val checked = ArrayList<String>()
        for (index in 0 until view.childCount) {
            if ((view.getChildAt(index) as? CheckBox)?.isChecked == true) view.items.getOrNull(index)?.let { checked += it.id }
        }
        listener(checked)
    }
}
