/*
 * Builds the guest login banner row in code, with no layout file: a vertical LinearLayout that
 * fills the list's width and holds a title above a button. The tap listener is set once at
 * creation, so rebinding only swaps the two texts.
 */
package app.guestbanner

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import recycler.ViewHolder

/**
 * The login banner that guests see over the static promotions ([GuestBannerUiModel]): its title
 * and its button, whose tap goes to [onGuestBannerClick].
 */
class GuestBannerViewHolder(
    parent: ViewGroup,
    private val onGuestBannerClick: () -> Unit,
) : ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    private val title = TextView(parent.context)
    private val button = Button(parent.context)

    init {
        (itemView as LinearLayout).apply {
            addView(title)
            addView(button)
        }
        button.setOnClickListener { onGuestBannerClick() }
    }

    override fun bind(item: Any?) {
        // Any item that is not a GuestBannerUiModel, null included, leaves the row's previous
        // texts in place.
        val banner = item as? GuestBannerUiModel ?: return
        title.text = banner.title
        button.text = banner.buttonText
    }
}
