/*
 * Fills one favorite-dialog page row: bind copies the PageUiState image into the header view and
 * its title and subtitle into the two text views of the given binding.
 */
package app.favorite.dialog

import androidx.viewbinding.ViewBinding
import ui.binding.ItemFavoriteDialogPageBinding
import favoritemodel.PageUiState
import viewholders.BaseViewHolder

class FavoriteDialogPageBinder(viewBinding: ViewBinding) : BaseViewHolder<ItemFavoriteDialogPageBinding, PageUiState>(viewBinding) {

    override fun bind(viewBinding: ItemFavoriteDialogPageBinding, item: PageUiState) {
        with(viewBinding) {
            header.setImage(item.image)
            title.text = item.title
            subtitle.text = item.subtitle
        }
    }

}
