/*
 * Shows a single text row by setting tvBetCount to the model's title on each bind. The binding is
 * passed in already built rather than inflated here.
 */
package ticket.view

import androidx.viewbinding.ViewBinding
import viewholder.BaseViewHolder
import com.norrivia.ticket.feature.databinding.ItemNoActiveTicketsTextBinding
import model.NoActiveTicketsTextModel

class NoActiveTicketsTextViewHolder(binding: ViewBinding?) :
    BaseViewHolder<ItemNoActiveTicketsTextBinding, NoActiveTicketsTextModel>(binding) {
    override fun ItemNoActiveTicketsTextBinding.bind(viewModel: NoActiveTicketsTextModel) {
        tvBetCount.text = viewModel.title
    }
}
