package holders

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The views of a system ticket's combinations row ([ManyChoiceOfferBindingInflater]). */
class ManyChoiceOfferBinding(
    private val rootView: LinearLayout,
    val items: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
