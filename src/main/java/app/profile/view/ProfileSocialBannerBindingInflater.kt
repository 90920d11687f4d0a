/*
 * Inflates the social banner layout and checks four required children in order: a Button, a
 * TextView, an ImageView and a second TextView. The first null lookup ends the chain and throws
 * with that ID's resource name. Otherwise the ConstraintLayout root and three of the four views go
 * into the binding.
 */
package app.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import databinding.ProfileSocialBannerBinding
import app.ui.function.InflaterFunction

object ProfileSocialBannerBindingInflater : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ProfileSocialBannerBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileSocialBannerBinding {
        val view = layoutInflater.inflate(2131558977, parent, false)
        // With attach true, a null parent throws here before any lookup.
        if (attach) parent!!.addView(view)
        var id = 2131361881
        val joinButton = c_2.C(view, 2131361881) as Button?
        if (joinButton != null) {
            id = 2131362576
            val firstTextView = c_2.C(view, 2131362576) as TextView?
            if (firstTextView != null) {
                id = 2131363254
                // The icon must be present but is not kept in the binding.
                if (c_2.C(view, 2131363254) as ImageView? != null) {
                    id = 2131364853
                    val secondTextView = c_2.C(view, 2131364853) as TextView?
                    if (secondTextView != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        return ProfileSocialBannerBinding(view as ConstraintLayout, joinButton, firstTextView, secondTextView)
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
