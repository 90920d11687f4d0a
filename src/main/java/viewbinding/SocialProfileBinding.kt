package viewbinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import com.norrivia.social.feature.app.profile.view.UserProfileHeaderView
import com.norrivia.social.feature.app.profile.view.UserProfileToolbar

/**
 * View binding of the social profile screen (layout fragment_social_profile, SocialProfileFragment):
 * the app bar with the collapsing header and the pinned toolbar, the tabs, the pages and the
 * onboarding form that covers them while the user has no social profile.
 */
class SocialProfileBinding(
    @JvmField val rootLayout: CoordinatorLayout,
    @JvmField val appBarLayout: NorriviaAppBar,
    @JvmField val profileHeaderView: UserProfileHeaderView,
    @JvmField val toolbar: UserProfileToolbar,
    @JvmField val tabLayout: NorriviaTabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val onboardingView: DaltaVexView,
) : ViewBinding {

    /** The header's views (the name UserProfileHeaderClickListener reads them by). */
    val headerView: ViewUserProfileHeaderBinding
        get() = profileHeaderView.binding

    override fun getRoot(): View = rootLayout
}
