/*
 * Shows the challenge picker in a bottom sheet through Compose. It inflates its binding with
 * MidaDorBindingInflater and creates its MidaDorViewModel lazily. Content renders a remembered
 * composable lambda, asks the sheet to expand, and registers itself for recomposition.
 */
package midador

import androidx.compose.runtime.Composer
import app.challenge.ui.MidaDorContentUpdate
import app.offer.odds.OfferUiUtils
import app.ui.bottomsheet.ComposeViewBindingBottomSheetFragment as BaseViewBindingBottomSheetFragment
import viewmodel.BaseViewModel
import app.ui.viewaction.ViewActionFactory
import owner.StoreOwnerLambda as OwnerProducer
import app.ui.parameters.ParametersProducer
import render.ComposeRenderer
import app.error.serial.ViewModelProducer as ViewModelFactoryLambda
import viewbinding.FragmentMidaDorBinding

class MidaDorScreen : BaseViewBindingBottomSheetFragment<FragmentMidaDorBinding>(
    MidaDorBindingInflater
) {
    /**
     * This is typed Any?, so getViewModel casts it to MidaDorViewModel on each access. The cast
     * throws if the factory yields another type.
     */
    val viewModelLazy: Lazy<Any?>

    init {
        // The view model is created on first access, owned by this fragment.
        val parametersProducer = ParametersProducer(13, this)
        val ownerProducer = OwnerProducer(this, 6)
        // LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single
        // thread.
        viewModelLazy = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelFactoryLambda(this, ownerProducer, parametersProducer, 1)
        )
    }

    override fun Content(composer: Composer, i: Int) {
        val startRestartGroup = composer.startRestartGroup(-803286756)
        ComposeRenderer.Render(
            OfferUiUtils.rememberComposableLambda(
                startRestartGroup, -1242623225, ViewActionFactory(29, this)
            ), startRestartGroup, 6
        )
        // This runs on every composition of Content, not only the first.
        requestExpand()
        val endRestartGroup = startRestartGroup.endRestartGroup()
        // A null result means no update scope is set. Otherwise Compose can rerun Content with the
        // same i.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(MidaDorContentUpdate(i, 4, this))
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value as MidaDorViewModel
    }
}
