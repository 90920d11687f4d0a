package com.norrivia.core.view.filter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterViewModel

/**
 * A horizontally scrolling row of filter chips (tabs, seasons, table kinds) above a list. Each
 * option is one chip showing its title; the selected one is marked selected (its drawable state),
 * and a tap on a chip selects it and reports it to the listener given with the options.
 */
class HeaderFilterContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val itemsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private var options: List<FilterOption> = emptyList()

    /** The option shown as selected, or null before anything was bound. */
    var selectedFilter: FilterOption? = null
        private set

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(itemsContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Shows the options of [viewModel] with its selected one; a tap selects an option and reports it. */
    fun bind(viewModel: HeaderFilterViewModel, onFilterSelected: (FilterOption) -> Unit) {
        show(viewModel.filters, viewModel.selectedFilter, onFilterSelected)
    }

    /**
     * Like [bind], but when the same options are shown already only the selection changes, so the
     * row keeps its scroll position.
     */
    fun update(viewModel: HeaderFilterViewModel, onFilterSelected: (FilterOption) -> Unit) {
        if (viewModel.filters == options && itemsContainer.childCount == options.size) {
            listener = onFilterSelected
            select(viewModel.selectedFilter)
        } else {
            bind(viewModel, onFilterSelected)
        }
    }

    /**
     * Shows [items] with the one that says it is selected (FilterOption.isSelectedOption), else the
     * first, selected; a tap selects the item and reports it.
     */
    fun <T : FilterOption> bind(items: List<T>, onItemClick: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        show(items, items.firstOrNull { it.isSelectedOption() } ?: items.firstOrNull()) { onItemClick(it as T) }
    }

    private var listener: ((FilterOption) -> Unit)? = null

    private fun show(items: List<FilterOption>, selected: FilterOption?, onFilterSelected: (FilterOption) -> Unit) {
        options = items
        listener = onFilterSelected
        itemsContainer.removeAllViews()
        val padding = dp(12)
        items.forEachIndexed { index, option ->
            val item = TextView(context).apply {
                text = option.getTitle()
                tag = option.getTitle()
                gravity = Gravity.CENTER
                setBackgroundResource(com.norrivia.sport.R.drawable.bg_chosen_option)
                setPadding(padding, dp(6), padding, dp(6))
                option.getIconRes()?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                compoundDrawablePadding = dp(4)
                setOnClickListener {
                    if (selectedFilter != option) {
                        select(option)
                        listener?.invoke(option)
                    }
                }
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                marginStart = if (index == 0) padding else dp(4)
                marginEnd = if (index == items.lastIndex) padding else dp(4)
            }
            itemsContainer.addView(item, params)
        }
        select(selected)
    }

    private fun select(option: FilterOption?) {
        selectedFilter = option
        for (i in 0 until itemsContainer.childCount) {
            val child = itemsContainer.getChildAt(i)
            val isSelected = options.getOrNull(i) == option
            child.isSelected = isSelected
            if (isSelected) post { smoothScrollTo(child.left - dp(12), 0) }
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
