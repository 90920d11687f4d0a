package holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of the ticket's status row ([ErrorBindingInflater]): its label and the status. */
class ErrorBinding(
    private val rootView: LinearLayout,
    val label: TextView,
    val status: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
