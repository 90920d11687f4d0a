package app.ui.binder

import app.ellalix.EllaLixView
import com.norrivia.core.list.CommonAdapterItem

/**
 * Binds a presenter's data to its view ([view]), chosen by [kind]: 3 shows a list of rows (a list of
 * [CommonAdapterItem]) on the share-ticket sheet ([EllaLixView.showItems]).
 */
class ViewDataBinder(private val kind: Int, private val view: Any?) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any) {
        when (kind) {
            3 -> (view as EllaLixView).showItems(data as List<CommonAdapterItem>)
            else -> throw IllegalArgumentException("ViewDataBinder has no kind $kind")
        }
    }
}
