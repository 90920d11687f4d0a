package app.adapter

import adapter.BaseAdapter2

/**
 * Base of the promo hub's list adapters: each row's kind is one of the subclass's ViewType values
 * (given in their order), whose holder the subclass creates in createViewHolder; the rows are the
 * mapper's [AdapterItem]s ([submitList]). The common rows (spaces, dividers) and the binding of
 * each holder are [BaseAdapter2]'s.
 */
abstract class BaseAdapter<VT : Any>(vararg viewTypes: VT) : BaseAdapter2<VT>(viewTypes) {

    /** Shows the rows of [items] (a mapper's screen list); null shows none. */
    fun submitList(items: List<AdapterItem>?) {
        submitItems(items, null)
    }
}
