package com.norrivia.sport.core.adapters

import adapter.items.TeamCompetitionsListItem
import mappers.BaseListMapper

/**
 * A [BaseListAdapter] whose row kinds are given as [viewTypes]: the match stats list's adapter
 * (stats.match.adapter.StatsAdapter). [update] shows the rows of a new screen model,
 * [getViewTypeList] is the list that a view type index points into, and [positionOf] finds a
 * row by its key.
 */
abstract class CoreAdapter(factory: BaseListMapper<*>) : BaseListAdapter<TeamCompetitionsListItem>(factory) {

    /** The row kinds that this adapter builds holders for. */
    abstract val viewTypes: Array<out Enum<*>>

    override fun viewTypeValues(): Array<out Enum<*>> = viewTypes

    /** Every row kind this adapter can show; a view type passed to RecyclerView is an index of it. */
    fun getViewTypeList(): List<Enum<*>> = viewTypeList()

    /** Replaces the rows with those of [model]. */
    fun update(model: Any?) = setItems(model)

    /** The position of the row whose key is [id], or -1 when no row has it. */
    fun positionOf(id: String): Int = items.indexOfFirst { it.id == id }
}
