package app.social.profile2

import android.view.View
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.app.widget.SocialActionButton
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import dialog.DialogBuilder
import dialogstate.DialogUiState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import snackbar.SnackbarMessage

/**
 * The social profile's clicks that go to its presenter, by [kind]:
 * - 0: an item of the More menu (its id, as the profile's mapper numbers them): 1 shares the
 *   profile, 2 unfollows the user, 3 reports the profile (after the user confirms), 4 opens the
 *   own profile's editing;
 * - 1: a header action button (a SocialActionButton): its friend action goes to the presenter.
 */
class PresenterClickListener(
    private val kind: Int,
    private val presenter: UserProfilePresenter,
) : (Int) -> Unit, View.OnClickListener {

    override fun invoke(itemId: Int) {
        when (itemId) {
            SHARE_PROFILE -> shareProfile()
            UNFOLLOW -> presenter.handleFriendAction(SocialFriendAction.UNFOLLOW)
            REPORT_PROFILE -> confirmReport()
            EDIT_PROFILE -> (presenter.view as SocialProfileFragment).navigateTo(SocialScreenType.EDIT_PROFILE, null)
        }
    }

    override fun onClick(view: View) {
        val uiState = (view as? SocialActionButton)?.uiState ?: return
        presenter.handleFriendAction(uiState.action)
    }

    /**
     * Shares the profile once the social config, the profile's user and the signed-in user are
     * known (the presenter's share step, UserProfileHandler variant 1); a failure shows the
     * generic error.
     */
    private fun shareProfile() {
        val config = presenter.socialFeatureConfigProvider.observeVersion().firstOrError()
        val user = presenter.socialFriendsInteractor.getUserSingle(presenter.argData.userId)
        val currentUser = presenter.socialUserInteractor.observeUser().firstOrError()
        presenter.compositeDisposable += Single.zip(config, user, currentUser) { c, u, w -> Triple(c, u, w) }
            .subscribeOn(presenter.rxSchedulers.io)
            .observeOn(presenter.rxSchedulers.main)
            .subscribe(UserProfileHandler(presenter, 1), UserProfileHandler(presenter, 3))
    }

    /** Asks before reporting the profile; the report is sent and confirmed on yes. */
    private fun confirmReport() {
        val fragment = presenter.view as SocialProfileFragment
        val localization = presenter.localizationManager
        val builder = DialogBuilder(fragment.requireContext())
        builder.setUiState(
            DialogUiState(
                localization.getSpannable("label_social_action_report_profile"),
                null,
                localization.getString("label_popup_yes"),
                localization.getString("label_popup_no"),
                null,
            )
        )
        builder.setPositiveAction {
            presenter.handleFriendAction(SocialFriendAction.REPORT)
            fragment.showSnackbarMessage(
                SnackbarMessage(message = localization.getSpannable("label_social_profile_reported"))
            )
        }
        builder.build().show()
    }

    private companion object {
        const val SHARE_PROFILE = 1
        const val UNFOLLOW = 2
        const val REPORT_PROFILE = 3
        const val EDIT_PROFILE = 4
    }
}
