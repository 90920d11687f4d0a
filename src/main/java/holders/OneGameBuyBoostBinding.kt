/*
 * Holds the card root with its three views; getRoot returns the card, which becomes the row's
 * view.
 */
package holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of a prepared ticket's section ([OneGameBuyBoostBindingInflater]). */
class OneGameBuyBoostBinding(
    private val rootView: LinearLayout,
    val label: TextView,
    val barcode: ImageView,
    val description: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
