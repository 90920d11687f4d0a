/*
 * Shows the news "more" row. A ripple is attached to the item once, each bind sets its text from a
 * NewsMoreUiModel, and a tap anywhere on it calls onNewsSeeAllClicked.
 */
package app.home.sections

import databinding.ItemHomeNewsMoreBinding
import extensions.inflateWith
import models.NewsMoreUiModel
import ripple.RippleAttacher
import recycler.BaseViewHolder

import android.view.ViewGroup

class HomeNewsMoreViewHolder(
    parent: ViewGroup,
    private val onNewsSeeAllClicked: () -> Unit
) : BaseViewHolder<ItemHomeNewsMoreBinding>(
    parent.inflateWith(HomeNewsMoreInflater)
) {
    init {
        RippleAttacher(rippleRes = 2130970844).attach(itemView)
    }

    override fun bind(binding: ItemHomeNewsMoreBinding, viewModel: Any) {
        viewModel as NewsMoreUiModel

        binding.imageSuperlive.setText(viewModel.text)

        itemView.setOnClickListener { onNewsSeeAllClicked() }
    }
}
