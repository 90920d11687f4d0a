/*
 * Shows a user's friends as tabbed pages under a header. The view model gets the parcelable stored
 * under "args_data" through Koin, and the pager adapter reads the same arguments for the user id;
 * the two overrides draw the header and the pages from the state they receive.
 */
package app.social.userfriends

import androidx.core.view.isVisible
import app.pages.TabbedPagesFragment
import com.norrivia.core.contract.PagesUiState
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import core.ui.adapter.FragmentStateAdapterBase
import core.viewmodel.BasePresenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.FragmentUserFriendsPagerBinding

// Pager screen for a user's friends
class UserFriendsPagerFragment :
    TabbedPagesFragment<FragmentUserFriendsPagerBinding, UserFriendsUiState, UserFriendsPagerViewModel>(
        UserFriendsPagerBindingInflater,
    ) {

    /**
     * With no arguments, null is passed as the parameter here, whereas createPagerAdapter fails
     * with an error in the same case.
     */
    private val viewModel: UserFriendsPagerViewModel by viewModel {
        parametersOf(arguments?.getParcelable<UserFriendsArgsData>("args_data"))
    }

    override fun FragmentUserFriendsPagerBinding.renderHeader(state: UserFriendsUiState) {
        // Any state other than Header leaves the header unchanged.
        if (state is Header) {
            setTitle(state.title)
            verifiedIcon.isVisible = state.shouldShowVerifiedIcon
        }
    }

    override fun FragmentUserFriendsPagerBinding.bindPages(state: PagesUiState) {
        showPages(state)

        // The tab strip is hidden when there are no pages.
        tabLayout.isVisible = state.pages.isNotEmpty()
    }

    override fun createPagerAdapter(): FragmentStateAdapterBase {
        val argsData =
            arguments?.getParcelable<UserFriendsArgsData>("args_data")
                ?: error("Fragment args missing.")

        return UserFriendsPagerAdapter(
            this,
            navigationProvider,
            argsData.userId,
        )
    }

    override fun createPresenter(): BasePresenter = viewModel
}
