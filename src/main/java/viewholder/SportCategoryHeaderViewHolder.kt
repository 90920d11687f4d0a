/*
 * Shows a sport category header row with its flag, name and arrow, and passes taps on the row,
 * together with the bound view model, to the click callback.
 */
package viewholder

import viewholder.BaseViewHolder
import adapter.setItemState
import android.view.ViewGroup
import databinding.ItemSportCategoryHeaderBinding
import inflate.inflateWith
import texts.setTextOrGone
import viewmodel.SportCategoryHeaderViewModel

class SportCategoryHeaderViewHolder(
    parent: ViewGroup,
    private val onSportCategoryHeaderClick: (SportCategoryHeaderViewModel) -> Unit,
) : BaseViewHolder<ItemSportCategoryHeaderBinding, SportCategoryHeaderViewModel>(
        inflateWith<ItemSportCategoryHeaderBinding>(parent, ItemSportCategoryHeaderBinding::inflate)!!
    ) {
    override fun ItemSportCategoryHeaderBinding.bind(viewModel: SportCategoryHeaderViewModel) {
        // The second argument is the negation of isSelected, so it is true only while the header
        // is unselected.
        setItemState(true, !viewModel.isSelected)

        // Setting the listener on every bind makes a recycled holder report the view model it now
        // shows.
        root.setOnClickListener { onSportCategoryHeaderClick(viewModel) }

        flag.setFlag(viewModel.flagUrl)
        categoryName.setTextOrGone(viewModel.name)
        // The arrow's selected state tracks the header's selection.
        arrowIcon.isSelected = viewModel.isSelected
    }

    companion object {
        @JvmField
        val viewType: Int = 0
    }
}
