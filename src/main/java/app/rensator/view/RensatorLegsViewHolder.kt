/*
 * Shows the legs of a NorriViaContentUiState inside the content layout from
 * RensatorContentBindingFactory, going through its nested description binding. Construction throws
 * if inflateWith returns null.
 */
package app.rensator.view

import android.view.ViewGroup
import com.norrivia.offer.feature.databinding.ItemRensatorContentBinding
import holder.BaseViewHolder
import holder.ViewHolder
import provider.ViewProvider
import provider.ViewStubContext
import provider.ViewStubData
import rensator.NorriViaContentUiState
import ui.inflateWith

/**
 * Binds the same legs container as NorriviaDescriptionViewHolder, reached through the wrapping
 * content layout.
 */
internal class RensatorLegsViewHolder(
    parent: ViewGroup,
    private val viewProvider: ViewProvider,
) : BaseViewHolder<NorriViaContentUiState, ItemRensatorContentBinding>(
    parent.inflateWith(RensatorContentBindingFactory)!!,
) {
    init {
        // The arguments passed to ViewHolder.setup are true then false, the reverse of the false
        // then true that NorriviaFooterViewHolder passes.
        ViewHolder.setup(this, true, false) }

    override fun bindViewModel(
        binding: ItemRensatorContentBinding,
        viewModel: NorriViaContentUiState,
    ) {
        // Each bind sends viewModel.legs as ViewStubData, with a ViewStubContext from the holder's
        // context, to the nested legs container; the last argument is null.
        binding.descriptionBinding.sgaLegsViewContainer.applyViewStubData(
            viewProvider = viewProvider,
            viewStubContext = ViewStubContext(context),
            viewStubData = ViewStubData(viewModel.legs),
            null,
        )
    }
}
