/*
 * Builds the view binding for the favourites info row. It follows the same steps as the team row:
 * inflate detached, attach to root only on request, then resolve tvDescription, infoIconView and
 * tvDescriptionTitle in turn. The first of these that is null makes it throw a
 * NullPointerException with that view's resource name.
 */
package tg

import inflater.InflaterFunction
import Sf.ItemNotificationFavoritesInfoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.menu.R

object ItemNotificationFavoritesInfoInflater : InflaterFunction<ItemNotificationFavoritesInfoBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): ItemNotificationFavoritesInfoBinding {
        val rootView = inflater.inflate(R.layout.item_notification_favorites_info, root, false)
        if (attachToRoot) {
            // Requires a non-null root when attachToRoot is true.
            root!!.addView(rootView)
        }

        val id = R.id.tvDescription
        val tvDescription: NorriviaTextView? = c_2.C(rootView, id) as NorriviaTextView?
        if (tvDescription != null) {
            // This inner id shadows the outer one, so a failure inside this block names
            // infoIconView, not tvDescription.
            val id = R.id.infoIconView
            val infoIconView: ImageView? = c_2.C(rootView, id) as ImageView?
            if (infoIconView != null) {
                val id = R.id.tvDescriptionTitle
                val tvDescriptionTitle: NorriviaTextView? = c_2.C(rootView, id) as NorriviaTextView?
                if (tvDescriptionTitle != null) {
                    // The binding takes the root, cast to FlexboxLayout, plus the description and
                    // title text views.
                    return ItemNotificationFavoritesInfoBinding(
                        rootView as FlexboxLayout,
                        tvDescription,
                        tvDescriptionTitle
                    )
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
    }
}
