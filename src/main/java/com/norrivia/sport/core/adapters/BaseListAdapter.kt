package com.norrivia.sport.core.adapters

import adapter.items.TeamCompetitionsListItem
import androidx.recyclerview.widget.RecyclerView
import mappers.BaseListMapper

/**
 * A list adapter whose rows come from one screen model, flattened by [mapper]. Each row's view
 * type is passed to RecyclerView as its index in [viewTypeList], so subclasses look the type up
 * again with that index when they create a holder.
 */
abstract class BaseListAdapter<T : TeamCompetitionsListItem>(
    mapper: BaseListMapper<*>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    private val mapper: BaseListMapper<Any?> = mapper as BaseListMapper<Any?>

    /** The rows shown now, in display order. */
    val items: MutableList<T> = ArrayList()

    private val viewTypes: List<Enum<*>> by lazy {
        // The adapter's own types first, then the shared ones that any mapper may add.
        (viewTypeValues().toList() + CommonViewType.values().toList()).distinct()
    }

    /** The row kinds that this adapter builds holders for. */
    abstract fun viewTypeValues(): Array<out Enum<*>>

    /** Every row kind this adapter can show: its own, then the common spacers and borders. */
    fun viewTypeList(): List<Enum<*>> = viewTypes

    /** Replaces all rows with those that the mapper makes of [model]. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(model: Any?) {
        items.clear()
        items.addAll(mapper.collectItems(model) as List<T>)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val type = items[position].viewType
        val index = viewTypeList().indexOf(type as? Enum<*>)
        check(index >= 0) { "View type $type is not handled by ${javaClass.simpleName}" }
        return index
    }

    /** Row ids follow the rows' keys, so stable ids survive reordering. */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
}
