/*
 * Inflates the profile image layout and requires a label TextView and then a UserProfileImageView,
 * throwing with the resource name of the first one whose lookup is null. The root must be a
 * LinearLayout.
 */
package app.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.user.UserProfileImageView
import databinding.ProfileUserImageBinding
import app.ui.function.InflaterFunction

object ProfileUserImageBindingInflater : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ProfileUserImageBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileUserImageBinding {
        val view = layoutInflater.inflate(2131558979, parent, false)
        // A null parent with attach true throws here.
        if (attach) parent!!.addView(view)
        // If the label is found but the image is not, id is 2131364011 when the exception is
        // built.
        var id = 2131364010
        val labelView = c_2.C(view, 2131364010) as TextView?
        if (labelView != null) {
            id = 2131364011
            val profileImageView = c_2.C(view, 2131364011) as UserProfileImageView?
            if (profileImageView != null) {
                return ProfileUserImageBinding(view as LinearLayout, labelView, profileImageView)
            }
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
