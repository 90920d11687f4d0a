package viewutils

import android.widget.CompoundButton
import com.norrivia.survey.domain.model.QuestionOption

/**
 * Draws a survey option's button once it is added to its group (posted by survey.render.SurveyQuestionRenderer):
 * kind 4, a single-selection option's radio button, shows the [item]'s text, checked when it is the chosen one.
 */
class CheckStateRunnable(
    private val view: CompoundButton,
    private val item: QuestionOption,
    private val checked: Boolean,
    kind: Int,
) : Runnable {

    override fun run() {
        view.text = item.text
        view.isChecked = checked
    }
}
