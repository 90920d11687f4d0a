package com.norrivia.core.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row's holder over its [binding]: the adapter hands it each row's model ([bindItem]), which
 * the subclass draws in [bind].
 */
abstract class BaseViewHolder2<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    val context: Context
        get() = itemView.context

    abstract fun bind(binding: B, viewModel: Any)

    fun bindItem(viewModel: Any) = bind(binding, viewModel)
}
