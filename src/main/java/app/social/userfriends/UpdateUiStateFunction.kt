package app.social.userfriends

import com.norrivia.core.contract.CommonPagerUiState

/**
 * Callback that delivers the current [CommonPagerUiState] to [UserFriendsPagerViewModel.updateUiState].
 */
internal class UpdateUiStateFunction(
    private val viewModel: UserFriendsPagerViewModel,
) : (CommonPagerUiState) -> Unit {
    /**
     * Forwards each pager state to the view model unchanged.
     */
    override fun invoke(state: CommonPagerUiState) {
        viewModel.updateUiState(state)
    }
}
