package com.norrivia.sport.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that inflates its own row from [layoutId] (unattached, with [parent]'s layout
 * params) and looks up its child views once, in [bindViews], when it is created. A holder with no
 * child views to look up (a spacer row) can be used as it is.
 */
open class BaseViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context

    init {
        // Runs before the subclass's own property initializers, so subclasses only assign their
        // lateinit views here.
        @Suppress("LeakingThis")
        bindViews(itemView)
    }

    /** The size in pixels of the dimension [dimenRes]. */
    fun getSize(dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Looks up the child views of [view], the inflated row. Does nothing unless overridden. */
    open fun bindViews(view: View) {}
}
