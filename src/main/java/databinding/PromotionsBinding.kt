package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.norrivia.sport.R

/**
 * View binding of the promotions screen (layout fragment_promotions): the status filters, the
 * progress, the message shown in place of the rows and the rows' container.
 */
class PromotionsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val promotionsFiltersContainer: LinearLayout,
    @JvmField val promotionsProgress: ProgressBar,
    @JvmField val promotionsMessageTextView: TextView,
    @JvmField val promotionsItemsContainer: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        /** Inflates fragment_promotions; a missing view fails with its resource name. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PromotionsBinding {
            val view = inflater.inflate(R.layout.fragment_promotions, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return PromotionsBinding(
                view as LinearLayout,
                require(view, R.id.promotions_filters_container),
                require(view, R.id.promotions_progress),
                require(view, R.id.promotions_message_text_view),
                require(view, R.id.promotions_items_container),
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : View> require(root: View, id: Int): T =
            c_2.C(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
