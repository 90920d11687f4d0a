/*
 * Inflates the social edit layout and requires an ImageView, a name TextView, a
 * UserProfileImageView and a subtitle TextView, looked up in that order. On the first null result
 * it throws with that ID's resource name. Otherwise it returns the ConstraintLayout root plus the
 * last three views.
 */
package app.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.user.UserProfileImageView
import databinding.ProfileSocialEditBinding
import app.ui.function.InflaterFunction

object ProfileSocialEditBindingInflater : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ProfileSocialEditBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileSocialEditBinding {
        val view = layoutInflater.inflate(2131558978, parent, false)
        // With attach true, parent must be non-null or the !! throws before any lookup.
        if (attach) parent!!.addView(view)
        var id = 2131361972
        // The arrow must be present but is not kept in the binding.
        val arrowImageView = c_2.C(view, 2131361972) as ImageView?
        if (arrowImageView != null) {
            id = 2131364853
            val nameView = c_2.C(view, 2131364853) as TextView?
            if (nameView != null) {
                id = 2131365019
                val profileImageView = c_2.C(view, 2131365019) as UserProfileImageView?
                if (profileImageView != null) {
                    id = 2131365025
                    val subtitleView = c_2.C(view, 2131365025) as TextView?
                    if (subtitleView != null) {
                        // Argument order is root, name, image, subtitle. Swapping the two
                        // TextViews would still compile but would bind text to the wrong view.
                        return ProfileSocialEditBinding(view as ConstraintLayout, nameView, profileImageView, subtitleView)
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
