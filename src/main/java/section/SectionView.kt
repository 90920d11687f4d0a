package section

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * Binding shared by the app's small three-child sections. [variant] tells which layout was bound,
 * and the named properties read the children in that layout's order:
 * - [VARIANT_QUICK_LINK]: a quick-link card (container, icon, title), bound with [bind];
 * - [VARIANT_PHONE_NUMBER]: the phone number row (flag, flag container, prefixed input).
 * Children are typed as View, so callers cast to the class that their layout holds.
 */
class SectionView(
    private val rootView: ViewGroup,
    val first: View,
    val second: View,
    val third: View,
    val variant: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView

    // Quick-link card.
    val quickLinkContainer: View get() = first
    val quickLinkIcon: View get() = second
    val quickLinkTitle: View get() = third

    // Odd button (variant 4): its background, the pick's name and the odd's value.
    val oddBackgroundView: View get() = first
    val oddNameView: View get() = second
    val oddValueView: View get() = third

    // A chat request's actions (the chat screen's requestActions): the container, accept, decline.
    val acceptButton: View get() = second
    val declineButton: View get() = third

    // Phone number row.
    val flagView: View get() = first
    val flagViewContainer: View get() = second
    val phoneView: View get() = third

    companion object {
        const val VARIANT_QUICK_LINK = 0
        const val VARIANT_PHONE_NUMBER = 11
        const val VARIANT_ODD = 4
        const val VARIANT_REQUEST_ACTIONS = 12

        /**
         * Binds a quick-link card found at or under [view]. Each child is required; the first
         * missing one throws NullPointerException naming its resource.
         */
        @JvmStatic
        fun bind(view: View): SectionView {
            val container = find(view, R.id.quickLinkContainer)
            val icon = find(view, R.id.quickLinkIcon)
            val title = find(view, R.id.quickLinkTitle)
            return SectionView(view as ViewGroup, container, icon, title, VARIANT_QUICK_LINK)
        }

        private fun find(root: View, id: Int): View =
            (if (root.id == id) root else root.findViewById(id))
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
