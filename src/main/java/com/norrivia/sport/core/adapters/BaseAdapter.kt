package com.norrivia.sport.core.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters that hold their rows as [ViewHolderWrapper]s: the row count, the view
 * type of a row (its enum entry's ordinal) and its stable id come from [viewHolderWrappers]; the
 * subclass creates and binds the holders.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown; a subclass replaces the list and notifies the change. */
    var viewHolderWrappers: List<ViewHolderWrapper> = emptyList()

    override fun getItemCount(): Int = viewHolderWrappers.size

    override fun getItemViewType(position: Int): Int = viewHolderWrappers[position].viewType.ordinal

    override fun getItemId(position: Int): Long = viewHolderWrappers[position].id

    /** The view types of the rows now shown, each once, in the order they first appear. */
    open fun getViewTypeValues(): Array<out Enum<*>> =
        viewHolderWrappers.map { it.viewType }.distinct().toTypedArray()
}
