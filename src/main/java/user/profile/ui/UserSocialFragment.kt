/*
 * Screen that sets the toolbar title from each bound UI model and fills its recycler view with a
 * menu adapter. The adapter's three callbacks open the photo menu, the join-social screen or the
 * edit-profile screen.
 */
package user.profile.ui

import bottomsheet.BottomSheetHelper
import callbacks.FragmentActionLambda
import com.norrivia.user.feature_account.databinding.FragmentListUserAppBinding
import fragment.ModelBaseFragment as BaseFragment
import injection.InjectionLambda
import profileadapter.SocialMenuAdapter
import profilemodel.ProfileUiModel

class UserSocialFragment : BaseFragment<FragmentListUserAppBinding, ProfileUiModel, UserSocialPresenter>(UserAppBindingInflater), UserSocialView {
    /**
     * The presenter comes lazily from injection lambda 25 and is cast on each read of the view
     * model.
     */
    private val presenterLazy = lazy(InjectionLambda(this, 25))

    private val adapter by lazy {
        SocialMenuAdapter(SocialActionHandler(this, SHOW_MENU_ACTION), SocialActionHandler(this, JOIN_SOCIAL_ACTION), SocialActionHandler(this, EDIT_PROFILE_ACTION))
    }

    val bottomSheetHelper = BottomSheetHelper(this, FragmentActionLambda(13, this))

    override fun FragmentListUserAppBinding.bindViewModel(viewModel: ProfileUiModel) {
        setToolbarTitle(viewModel.title)
    }

    override fun FragmentListUserAppBinding.setupViews() {
        recyclerView.adapter = adapter
    }

    override fun getViewModel() =
        presenterLazy.value as UserSocialPresenter

    companion object {
        const val DEFAULT_STATE = 0
        const val SHOW_MENU_ACTION = 1
        /**
         * These ids match SocialActionHandler's branches: 1 opens the menu, 2 joins social, and
         * any other value edits the profile.
         */
        const val EDIT_PROFILE_ACTION = 3
        const val JOIN_SOCIAL_ACTION = 2
    }
}
