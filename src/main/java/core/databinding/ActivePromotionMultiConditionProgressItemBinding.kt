package core.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a loading status (layout 2131559344, app.deposit.LoadingStatusView): four text
 * lines and a progress bar in a vertical [root]. [variant] is the number of the layout's binding.
 */
class ActivePromotionMultiConditionProgressItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val firstTextView: TextView,
    @JvmField val secondTextView: TextView,
    @JvmField val thirdTextView: TextView,
    @JvmField val fourthTextView: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
