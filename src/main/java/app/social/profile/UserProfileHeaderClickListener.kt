/*
 * Sends a profile header click to a screen through the header view's action listener, which is
 * taken to be the profile presenter. The target is either an image preview activity, opened with a
 * shared-element transition, or the friends pager on a chosen tab. Each branch quietly does
 * nothing when the presenter, its loaded state or the needed view is missing.
 */
package app.social.profile

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.social.profile2.SocialProfileFragment
import app.social.profile2.UserProfilePresenter
import app.social.profile2.argsData
import fragment.BaseFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.profile.preview.UserImagePreviewActivity
import com.norrivia.social.feature.app.profile.view.UserProfileHeaderView
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.profile.preview.model.UserImagePreviewArgsData
import viewbinding.SocialProfileBinding as UserProfileBinding

/**
 * Click handling for the profile header: 0 opens the profile picture preview,
 * 1 opens the followers list, any other value opens the following list.
 */
class UserProfileHeaderClickListener(
    val headerView: UserProfileHeaderView,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The nullable cast means a missing listener just ignores the click, while a
                // non-null listener of another type makes the cast throw ClassCastException.
                val userProfilePresenter = headerView.actionListener as UserProfilePresenter?
                if (userProfilePresenter != null) {
                    val user = userProfilePresenter.currentUserState?.headerUiState?.user
                    if (user != null) {
                        // orEmpty turns a missing URL into an empty one, so the blank check below
                        // rejects both cases.
                        val imageUrl = user.imageUrl.orEmpty()
                        // Only a real picture is previewed: blank URLs and any of the shared
                        // default avatar URLs are skipped.
                        if (!imageUrl.isBlank() && !SocialUserImageView.defaultImageUrls.contains(imageUrl)) {
                            val profileView = userProfilePresenter.view
                            val args = UserImagePreviewArgsData(imageUrl)
                            // This assumes the presenter's view is the profile fragment. Any other
                            // view type makes the cast throw.
                            val socialProfileFragment = profileView as SocialProfileFragment
                            // A null binding skips the preview, because its header supplies the
                            // view that the transition animates from.
                            val binding = socialProfileFragment.binding as UserProfileBinding?
                            if (binding != null) {
                                val requireContext = socialProfileFragment.requireContext()
                                val intent = Intent(requireContext, UserImagePreviewActivity::class.java)
                                T_2.v3(intent, args)
                                // Pairs the header's profile picture with the transition name
                                // "profile_image". The preview's target image needs the same name
                                // for the shared-element animation to match.
                                socialProfileFragment.startActivity(
                                    intent,
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        socialProfileFragment.requireActivity(),
                                        binding.headerView.profilePictureView,
                                        "profile_image",
                                    ).toBundle(),
                                )
                            }
                        }
                    }
                }
            }
            // Type 1 opens the friends pager on the followers tab.
            1 -> {
                val userProfilePresenter2 = headerView.actionListener as UserProfilePresenter?
                if (userProfilePresenter2 != null) {
                    // Navigation waits until analytics data is loaded, so a click before the user
                    // state arrives is ignored.
                    if (userProfilePresenter2.currentUserState?.analyticsData != null) {
                        // The user id comes from the presenter's screen arguments, not from the
                        // loaded state.
                        val args2 = UserFriendsArgsData(userProfilePresenter2.argsData.userId, UserFriendsTabType.FOLLOWERS)
                        val profileView2 = userProfilePresenter2.view
                        val screenType = SocialScreenType.USER_FRIENDS_PAGER
                        (profileView2 as BaseFragment<*>).navigateTo(screenType, args2)
                    }
                }
            }
            else -> {
                // Any other type, including the 2 from HeaderClickListenerFactory, opens the same
                // pager on the following tab under the same analytics-data condition.
                val userProfilePresenter3 = headerView.actionListener as UserProfilePresenter?
                if (userProfilePresenter3 != null) {
                    if (userProfilePresenter3.currentUserState?.analyticsData != null) {
                        val args3 = UserFriendsArgsData(userProfilePresenter3.argsData.userId, UserFriendsTabType.FOLLOWING)
                        val profileView3 = userProfilePresenter3.view
                        val screenType2 = SocialScreenType.USER_FRIENDS_PAGER
                        (profileView3 as BaseFragment<*>).navigateTo(screenType2, args3)
                    }
                }
            }
        }
    }
}
