package databinding

import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of item_rensator_info: the info row of a Norrivia list, a single NorriviaTextView
 * that is both the root and the [text] view.
 */
class BetsInfoBinding(
    private val rootView: NorriviaTextView,
    val text: NorriviaTextView,
) : ViewBinding {

    override fun getRoot(): NorriviaTextView = rootView
}
