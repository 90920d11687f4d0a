package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.homepager.HomePagerViewModel
import editprofile.dialog.EditProfileDialogViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Creates a fragment's view model with Koin, in the ViewModelStore of the owner that
 * [ownerProducer] gives and with the parameters of [parameters]; a view model already in that
 * store is given back instead. [viewModelId] names the view model class: [HOME_PAGER] (22) the
 * HomePagerViewModel, [EDIT_PROFILE_DIALOG] (19) the EditProfileDialogViewModel, [GAME_SEARCH] (9) the game search's SearchPresenter.
 */
class ViewModelInitializer<VM : ViewModel>(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val parameters: () -> ParametersHolder,
    private val viewModelId: Int,
) : () -> VM {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VM {
        val owner = ownerProducer() as ViewModelStoreOwner
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            viewModelClass(),
            owner.viewModelStore,
            extras = extras,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        ) as VM
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): KClass<ViewModel> =
        when (viewModelId) {
            HOME_PAGER -> HomePagerViewModel::class as KClass<ViewModel>
            EDIT_PROFILE_DIALOG -> EditProfileDialogViewModel::class as KClass<ViewModel>
            GAME_SEARCH -> app.search.SearchPresenter::class as KClass<ViewModel>
            else -> throw IllegalArgumentException("No view model $viewModelId")
        }

    companion object {
        const val HOME_PAGER = 22
        const val EDIT_PROFILE_DIALOG = 19
        /** The game search's view model (SearchPresenter). */
        const val GAME_SEARCH = 9
    }
}
