/*
 * Inflates the player-card layout and turns its root into a PlayerCardBinding. invoke inflates the
 * layout detached, adds it to the parent itself only when attachToParent is set, and then hands
 * the root to bind. bind passes each child id to c_2.C in a fixed order and treats a null result
 * as a missing view. The first missing view stops the chain, and the thrown exception names that
 * view's resource.
 */
package dorranix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import ui.binding.PlayerCardBinding

object EventHomeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PlayerCardBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlayerCardBinding {
        // Inflating detached returns the layout's own root rather than the parent, which bind
        // later casts to ConstraintLayout.
        val view = inflater.inflate(2131559025, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or the !! throws.
            parent!!.addView(view)
        }
        return bind(view)
    }

    fun bind(rootView: View): PlayerCardBinding {
        // Holds the id of the view being looked up, reported when it is missing.
        var id = 2131362232
        val cardImageView = c_2.C(rootView, id) as ImageView?
        if (cardImageView != null) {
            id = 2131362751
            val awayFavoriteButton = c_2.C(rootView, id)
            if (awayFavoriteButton != null) {
                id = 2131362752
                // This view is only checked for presence; it is not passed into the binding.
                if ((c_2.C(rootView, id) as ImageView?) != null) {
                    id = 2131362753
                    val homeFavoriteButton = c_2.C(rootView, id)
                    if (homeFavoriteButton != null) {
                        id = 2131363651
                        val minutesTextView = c_2.C(rootView, id) as TextView?
                        if (minutesTextView != null) {
                            id = 2131363829
                            val paddingView = c_2.C(rootView, id)
                            if (paddingView != null) {
                                id = 2131364001
                                val homePlayerTextView = c_2.C(rootView, id) as TextView?
                                if (homePlayerTextView != null) {
                                    id = 2131364237
                                    val awayPlayerTextView = c_2.C(rootView, id) as TextView?
                                    if (awayPlayerTextView != null) {
                                        // Reached only when all eight lookups return non-null; the
                                        // root cast throws ClassCastException if the layout root
                                        // is not a ConstraintLayout.
                                        return PlayerCardBinding(
                                            rootView as ConstraintLayout,
                                            cardImageView, awayFavoriteButton, homeFavoriteButton, minutesTextView,
                                            paddingView, homePlayerTextView, awayPlayerTextView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup came back null. For example, if the card image
        // is found but the away favorite button is not, the message names 2131362751.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
