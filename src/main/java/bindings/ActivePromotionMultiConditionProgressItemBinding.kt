package bindings

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the empty screen of the Sports tab's event list (included in
 * fragment_sport_events): an image and a description, and under them a row with the labels that
 * move to the previous and the next day.
 */
class ActivePromotionMultiConditionProgressItemBinding(
    private val rootView: LinearLayout,
    val emptyScreenDescription: NorriviaTextView,
    val emptyScreenImage: ImageView,
    val emptyScreenNextDayDescription: TextView,
    val emptyScreenPreviousAndNextDayParent: LinearLayout,
    val emptyScreenPreviousDayDescription: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
