package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.homepager.HomePagerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Creates a fragment's view model with Koin, in the ViewModelStore of the owner that
 * [ownerProducer] gives and with the parameters of [parameters]; a view model already in that
 * store is given back instead. [viewModelId] names the view model class: [HOME_PAGER] (22) the
 * HomePagerViewModel.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: () -> ParametersHolder,
    private val viewModelId: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            viewModelClass(),
            owner.viewModelStore,
            extras = extras,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): KClass<ViewModel> =
        when (viewModelId) {
            HOME_PAGER -> HomePagerViewModel::class as KClass<ViewModel>
            else -> throw IllegalArgumentException("No view model $viewModelId")
        }

    companion object {
        const val HOME_PAGER = 22
    }
}
