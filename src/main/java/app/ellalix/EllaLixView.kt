package app.ellalix

import app.ellalix.model.EllaLixViewModel
import com.norrivia.core.list.CommonAdapterItem

/**
 * The "ella lix" (share-ticket) sheet as its presenter drives it: it shows the sheet's title
 * ([bind]) and the rows of the tickets to pick ([showItems]), and closes once one is picked
 * ([close]).
 */
interface EllaLixView {
    fun bind(viewModel: EllaLixViewModel)

    fun showItems(items: List<CommonAdapterItem>)

    fun close()
}
