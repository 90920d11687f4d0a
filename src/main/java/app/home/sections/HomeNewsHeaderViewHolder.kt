/*
 * Shows the news section header. It adds a ripple to the whole item, sets the title and subtitle
 * from a NewsHeaderUiModel on each bind, and routes any tap on the item to onNewsSeeAllClicked.
 */
package app.home.sections

import databinding.ItemHomeNewsHeaderBinding
import extensions.inflateWith
import models.NewsHeaderUiModel
import ripple.RippleAttacher
import recycler.BaseViewHolder

import android.view.ViewGroup

class HomeNewsHeaderViewHolder(
    parent: ViewGroup,
    private val onNewsSeeAllClicked: () -> Unit
) : BaseViewHolder<ItemHomeNewsHeaderBinding>(
    parent.inflateWith(HomeNewsHeaderInflater)
) {
    init {
        RippleAttacher(rippleRes = 2130970844).attach(itemView)
    }

    override fun bind(binding: ItemHomeNewsHeaderBinding, viewModel: Any) {
        viewModel as NewsHeaderUiModel

        with(binding.newsTitleText) { setText(viewModel.title) }
        with(binding.newsSubtitleText) { setText(viewModel.subtitle) }

        itemView.setOnClickListener { onNewsSeeAllClicked() }
    }
}
