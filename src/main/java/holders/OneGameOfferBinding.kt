package holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of the cashout summary row ([OneGameOfferBindingInflater]): its label and value. */
class OneGameOfferBinding(
    private val rootView: LinearLayout,
    val label: TextView,
    val value: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
