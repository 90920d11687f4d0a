package app.error.serial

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
 * parameters of [parametersProducer] (none when null). [index] names the view model's class
 * ([VIEW_MODELS]).
 */
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parametersProducer: (() -> Any)?,
    private val index: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModel {
        val viewModelClass = VIEW_MODELS[index] ?: throw IllegalArgumentException("No view model of index $index")
        return resolveViewModel(
            viewModelClass as KClass<ViewModel>,
            ownerProducer().viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoin().scopeRegistry.rootScope,
            parametersProducer?.let { produce -> { ParametersHolder(mutableListOf(produce())) } },
        )
    }

    companion object {
        /** The view models by their index. */
        val VIEW_MODELS: Map<Int, KClass<out ViewModel>> = mapOf(
            28 to app.challenge.details.ChallengeDetailsViewModel::class,
            // The promo hub's bonus history page (app.account.history.HistoryBonusesFragment).
            29 to app.account.history.PromotionsBonusesViewModel::class,
            20 to app.bottomsheet.SurveySheetViewModel::class,
            // The challenges history's selection sheet (midador.MidaDorScreen).
            1 to midador.MidaDorViewModel::class,
        )
    }
}
