/*
 * Inflates the inviting-banner item and builds its binding, failing fast when the layout lacks a
 * required child. Each required id is passed with rootView to c_2.C in a fixed order: action
 * button, icon wrapper, wrapper image, message, icon, profile picture, title. Every result is cast
 * and null-checked before the next lookup, so the binding is built only when all seven are
 * present.
 */
package social.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.widget.SocialActionButtonSmall
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import inflater.InflaterFunction
import viewbinding.ItemSocialInvitingBannerBinding

object InvitingBannerBindingInflater : InflaterFunction<ItemSocialInvitingBannerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemSocialInvitingBannerBinding {
        val rootView = inflater.inflate(R.layout.item_social_inviting_banner, parent, false)
        // Inflation is always detached, and the root joins parent only when attachToParent is
        // true, in which case parent must be non-null.
        if (attachToParent) parent!!.addView(rootView)
        // Holds the id of the view being looked up, reported when it is missing
        var id = R.id.action_button_small
        // The cast is to a nullable type, so a null result falls through to the error below.
        val actionButton = c_2.C(rootView, id) as SocialActionButtonSmall?
        if (actionButton != null) {
            id = R.id.icon_wrapper
            val iconWrapper = c_2.C(rootView, id) as FrameLayout?
            if (iconWrapper != null) {
                id = R.id.icon_wrapper_image
                // Only checked for presence, not kept in the binding
                if (c_2.C(rootView, id) as ImageView? != null) {
                    id = R.id.message
                    val message = c_2.C(rootView, id) as TextView?
                    if (message != null) {
                        id = R.id.icon
                        val icon = c_2.C(rootView, id) as ImageView?
                        if (icon != null) {
                            id = R.id.profile_picture_view
                            val profilePicture = c_2.C(rootView, id) as SocialUserImageView?
                            if (profilePicture != null) {
                                id = R.id.title
                                val title = c_2.C(rootView, id) as TextView?
                                if (title != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return ItemSocialInvitingBannerBinding(
                                        rootView as ConstraintLayout,
                                        actionButton,
                                        iconWrapper,
                                        message,
                                        icon,
                                        profilePicture,
                                        title,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // On any failure, id still holds the id of the first missing view. For example, a missing
        // message puts the resource name of R.id.message into the exception text.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
