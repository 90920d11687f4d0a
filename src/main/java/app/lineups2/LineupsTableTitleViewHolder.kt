/*
 * Binds a TableHeader by writing its title into the title view of an already inflated
 * TableTitleBinding.
 */
package app.lineups2

import androidx.viewbinding.ViewBinding
import viewholder.BaseViewHolder
import state.TableHeader
import ui.binding.TableTitleBinding

class LineupsTableTitleViewHolder(
    binding: ViewBinding
) : BaseViewHolder<TableTitleBinding, TableHeader>(binding) {

    override fun TableTitleBinding.bind(uiState: TableHeader) {
        titleView.text = uiState.title
    }
}
