package profile

import com.norrivia.core.presenter.BasePresenter

/**
 * The presenter of the profile screen ([ProfileView]); when the profile cannot be loaded the screen
 * shows [emptyStateMapper]'s error state in its place ([showError]).
 */
class ProfilePresenter(
    val emptyStateMapper: ProfileEmptyStateMapper,
) : BasePresenter<Any>() {

    fun showError() {
        (view as ProfileView).showEmptyScreen(emptyStateMapper.errorState())
    }
}
