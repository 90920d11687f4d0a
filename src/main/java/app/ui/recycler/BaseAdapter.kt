package app.ui.recycler

import adapter.BaseAdapter2
import adapter.ViewType

/**
 * Base of the list adapters that are given their row kinds as an array of [ViewType]s (the social
 * inbox's conversations): each row's kind picks its holder, which the subclass builds in
 * onCreateViewHolder; the common rows (spaces, dividers) and the binding are [BaseAdapter2]'s.
 */
abstract class BaseAdapter(viewTypes: Array<ViewType>) : BaseAdapter2<ViewType>(viewTypes)
