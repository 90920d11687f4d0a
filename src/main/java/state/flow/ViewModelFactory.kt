package state.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Builds the view model of a screen from Koin, in the store of [ownerProducer]'s owner, with the
 * parameters of [parametersProducer] (a ParametersHolder, or values that are made one). [index]
 * names the view model's class ([VIEW_MODELS]).
 */
class ViewModelFactory<T : ViewModel>(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parametersProducer: () -> Any,
    private val index: Int,
) : () -> T {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val viewModelClass = VIEW_MODELS[index] ?: throw IllegalArgumentException("No view model of index $index")
        val owner = ownerProducer()
        return resolveViewModel(
            viewModelClass as KClass<T>,
            owner.viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoin().scopeRegistry.rootScope,
            { spread(parametersProducer()) },
        )
    }

    private fun spread(parameters: Any): ParametersHolder {
        // A holder of one array (statsmapper.CollectionUtils.parametersOf(arrayOf(...))) gives the
        // array's values as the parameters.
        if (parameters is ParametersHolder) {
            val only = parameters.values.singleOrNull()
            return if (only is Array<*>) ParametersHolder(only.toMutableList()) else parameters
        }
        return if (parameters is Array<*>) ParametersHolder(parameters.toMutableList()) else ParametersHolder(mutableListOf(parameters))
    }

    companion object {
        /** The view models by their index. */
        val VIEW_MODELS: Map<Int, KClass<out ViewModel>> = mapOf(
            7 to app.analysis.details.AnalysisDetailsViewModel::class,
        )
    }
}
