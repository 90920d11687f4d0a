/*
 * Inflates the horizontal friend item layout and builds its binding from the looked-up child
 * views. Each result of c_2.C is cast to the expected view type and checked for null, in a fixed
 * order. Before each lookup, missingId is set to that lookup's id. So when a view comes back null,
 * the nested checks fall through and the thrown error names the first missing view.
 */
package social.friends.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.widget.SocialActionButtonSmall
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import inflater.InflaterFunction
import viewbinding.ItemSocialHorizontalFriendBinding

internal object ItemSocialHorizontalFriendBindingInflater : InflaterFunction<ItemSocialHorizontalFriendBinding> {
    /**
     * p1 is the parent and p2 says whether to attach the root to it. p1 must be non-null whenever
     * p2 is true, or the !! throws.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ItemSocialHorizontalFriendBinding {
        // With attachToRoot false, inflate returns the inflated root itself, which is then
        // attached only if p2 asks for it.
        val rootView = p0.inflate(R.layout.item_social_horizontal_friend, p1, false)
        if (p2) p1!!.addView(rootView)
        // Id of the view currently looked up, reported when it is missing.
        var missingId = R.id.button
        val button = c_2.C(rootView, R.id.button) as SocialActionButtonSmall?
        if (button != null) {
            missingId = R.id.description
            val description = c_2.C(rootView, R.id.description) as TextView?
            if (description != null) {
                missingId = R.id.profile_picture_view
                val profilePictureView = c_2.C(rootView, R.id.profile_picture_view) as SocialUserImageView?
                if (profilePictureView != null) {
                    missingId = R.id.user_hot_icon
                    val userHotIcon = c_2.C(rootView, R.id.user_hot_icon) as ImageView?
                    if (userHotIcon != null) {
                        missingId = R.id.user_verified_icon
                        val userVerifiedIcon = c_2.C(rootView, R.id.user_verified_icon) as ImageView?
                        if (userVerifiedIcon != null) {
                            missingId = R.id.username
                            val username = c_2.C(rootView, R.id.username) as TextView?
                            if (username != null) {
                                missingId = R.id.username_container
                                // The username container is required to exist but is not passed
                                // into the binding.
                                if ((c_2.C(rootView, R.id.username_container) as FlexboxLayout?) != null) {
                                    // The root is cast to LinearLayout, so the layout's root
                                    // element must be one, or this throws ClassCastException.
                                    return ItemSocialHorizontalFriendBinding(
                                        rootView as LinearLayout,
                                        button,
                                        description,
                                        profilePictureView,
                                        userHotIcon,
                                        userVerifiedIcon,
                                        username
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if button is found but description is not, missingId still holds
        // R.id.description, and that resource name goes into the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
