/*
 * Builds the social profile's view binding by hand: it inflates the layout, attaches it to the
 * container on request, looks up each required child view by id, and then either returns the
 * binding or fails, naming the first id it did not find.
 */
package app.social.profile2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.inflater.InflaterFunction
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import com.norrivia.social.feature.app.profile.view.UserProfileHeaderView
import com.norrivia.social.feature.app.profile.view.UserProfileToolbar
import com.norrivia.sport.R
import viewbinding.SocialProfileBinding

/** Inflates the social profile screen (layout fragment_social_profile) into its binding. */
object SocialProfileInflater : InflaterFunction<SocialProfileBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachRoot: Boolean): SocialProfileBinding {
        // Inflates with attachToRoot false so that the inflated root itself comes back; with true,
        // inflate would return the container. Attaching is done in the next step instead.
        val root = inflater.inflate(R.layout.fragment_social_profile, container, false)
        if (attachRoot) {
            // When attachRoot is true the container must be non-null, or the !! throws
            // NullPointerException.
            container!!.addView(root)
        }
        // findChildViewById searches the root's descendants for the id and gives null when no view
        // has it.
        val appBar = ViewBindings.findChildViewById<NorriviaAppBar>(root, R.id.appBar)
        val header = ViewBindings.findChildViewById<UserProfileHeaderView>(root, R.id.profileHeaderView)
        val toolbar = ViewBindings.findChildViewById<UserProfileToolbar>(root, R.id.toolbar)
        val tabLayout = ViewBindings.findChildViewById<NorriviaTabLayout>(root, R.id.tabLayout)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
        val onboardingView = ViewBindings.findChildViewById<DaltaVexView>(root, R.id.onboardingView)
        // Every view must exist; only the first missing id is reported.
        val missingId = when {
            appBar == null -> R.id.appBar
            header == null -> R.id.profileHeaderView
            toolbar == null -> R.id.toolbar
            tabLayout == null -> R.id.tabLayout
            viewPager == null -> R.id.viewPager
            onboardingView == null -> R.id.onboardingView
            else -> return SocialProfileBinding(
                root as CoordinatorLayout, appBar, header, toolbar, tabLayout, viewPager, onboardingView,
            )
        }
        // getResourceName turns the missing id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
