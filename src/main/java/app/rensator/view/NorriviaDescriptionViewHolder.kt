/*
 * Shows the legs of a NorriViaContentUiState in the description layout, which it inflates through
 * NorriviaDescriptionBindingFactory. Construction throws if inflateWith returns null.
 */
package app.rensator.view

import android.view.ViewGroup
import com.norrivia.offer.feature.databinding.ViewNorriviaDescriptionBinding
import holder.BaseViewHolder
import provider.ViewProvider
import provider.ViewStubContext
import provider.ViewStubData
import rensator.NorriViaContentUiState
import ui.inflateWith

/**
 * Binds the description layout directly, without the FrameLayout wrapper used by
 * RensatorLegsViewHolder.
 */
internal class NorriviaDescriptionViewHolder(
    parent: ViewGroup,
    private val viewProvider: ViewProvider,
) : BaseViewHolder<NorriViaContentUiState, ViewNorriviaDescriptionBinding>(
    parent.inflateWith(NorriviaDescriptionBindingFactory)!!
) {
    /**
     * Each bind wraps viewModel.legs in ViewStubData and applies it to the legs container, using a
     * ViewStubContext built from this holder's context; the last argument is passed as null.
     */
    override fun bindViewModel(
        binding: ViewNorriviaDescriptionBinding,
        viewModel: NorriViaContentUiState,
    ) {
        binding.sgaLegsViewContainer.applyViewStubData(
            viewProvider = viewProvider,
            viewStubContext = ViewStubContext(context),
            viewStubData = ViewStubData(viewModel.legs),
            null,
        )
    }
}
