package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the games-app promo's description block: its title and its description text.
 * [type] tells which layout variant the block was inflated from (0 for the promo screen's).
 */
class GamesPromoDescriptionBinding(
    private val rootView: LinearLayout,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val type: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
