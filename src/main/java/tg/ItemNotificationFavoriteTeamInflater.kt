/*
 * Builds the view binding for a favourite-team row from its layout. invoke inflates the layout
 * without attaching it, adds it to root only when asked, then resolves three required child views
 * in a fixed order, each lookup nested in the success branch of the one before. The first lookup
 * that gives null ends inflation with a NullPointerException naming that view's resource. A
 * binding around the root, cast to FlexboxLayout, is built only when all three views are found.
 */
package tg

import inflater.InflaterFunction
import Sf.ItemNotificationFavoriteTeamBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.menu.R

object ItemNotificationFavoriteTeamInflater : InflaterFunction<ItemNotificationFavoriteTeamBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): ItemNotificationFavoriteTeamBinding {
        // Inflating with attachToRoot false returns the layout's own root view, which the
        // FlexboxLayout cast below relies on; attaching is done separately.
        val rootView = inflater.inflate(R.layout.item_notification_favorite_team, root, false)
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, or this throws.
            root!!.addView(rootView)
        }

        val id = R.id.infoIconView
        // The nullable cast lets a missing view come through as null, which sends control to the
        // outermost else branch.
        val infoIconView: ImageView? = c_2.C(rootView, id) as ImageView?
        if (infoIconView != null) {
            // Each nested block declares its own id and shadows the outer one, so each else branch
            // reports the id looked up at its own level: a missing tvTeamName reports tvTeamName,
            // not infoIconView.
            val id = R.id.notificationIndicatorView
            val notificationIndicatorView: ImageView? = c_2.C(rootView, id) as ImageView?
            if (notificationIndicatorView != null) {
                val id = R.id.tvTeamName
                val tvTeamName: NorriviaTextView? = c_2.C(rootView, id) as NorriviaTextView?
                if (tvTeamName != null) {
                    return ItemNotificationFavoriteTeamBinding(
                        rootView as FlexboxLayout,
                        infoIconView,
                        notificationIndicatorView,
                        tvTeamName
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
