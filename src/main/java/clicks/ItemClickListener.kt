package clicks

import android.view.View

/**
 * A tap on a list item that hands [item] to [listener]; kind 18 is a survey single-selection option
 * (survey.render.SurveyQuestionRenderer), whose listener takes the option.
 */
class ItemClickListener(
    private val listener: (Any?) -> Unit,
    kind: Int,
    private val item: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) = listener(item)
}
