/*
 * Renders a collapsible grid of icon-and-text legend items in a recycler row. onBind sets the
 * title, rebuilds the grid when the column count changes, binds each LegendItemUiState through
 * bindDynamically, and, unless animating is set, snaps the container open or closed. Each bind
 * installs a new LegendClickListener holding the state just bound, and onRestoreState resets
 * animating.
 */
package app.stats.legend

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.ViewGroup
import extensions.bindDynamically
import ui.inflateWith
import imageutils.setImageResourceDrawable
import viewutils.hideGone
import viewutils.setViewHeight
import viewutils.showView
import legendmodel.DrawableIcon
import legendmodel.LegendItemUiState
import legendmodel.LegendViewModel
import legendmodel.TextIcon
import adapter.BaseViewHolder
import recycler.setup
import search2.SearchBindingLambda
import textstyle.setTextColorFromResource
import ui.binding.ItemLegendLayoutBinding

class LegendViewHolder(
    parent: ViewGroup,
    val onLegendClick: (String, Boolean) -> Unit
) :
    BaseViewHolder(parent.inflateWith(LegendBindingInflater)!!) {

    var animating: Boolean = false

    init {
        setup(false, true, false, 5)
    }

    override fun onRestoreState(saveStateBundle: Bundle) {
        // Cleared so the next onBind applies visibility and height again after a restore.
        animating = false
        super.onRestoreState(saveStateBundle)
    }
    override fun onBind(binding: ViewBinding, viewModel: Any?) {
        binding as ItemLegendLayoutBinding
        viewModel as LegendViewModel
        binding.legendTitle.text = viewModel.title
        binding.legendContainer.run {
            // The grid's cells are removed only when the column count differs, before the new
            // count is set.
            if (columnCount != viewModel.columnCount) {
                removeAllViews()
                columnCount = viewModel.columnCount
            }

            bindDynamically(viewModel.items, SearchBindingLambda(1, this@LegendViewHolder)) { uiState: LegendItemUiState, _: Int ->
                val itemBinding = this.binding
                itemBinding.text.text = uiState.text
                // Icons of any other type leave both icon views as they were.
                when (val icon = uiState.icon) {
                    is DrawableIcon -> {
                        itemBinding.textIcon.hideGone()
                        itemBinding.drawableIcon.showView()
                        itemBinding.drawableIcon.setImageResourceDrawable(icon.drawableRes)
                    }

                    is TextIcon -> {
                        itemBinding.textIcon.showView()
                        itemBinding.drawableIcon.hideGone()
                        itemBinding.textIcon
                            .setTextColorFromResource(icon.color)
                        itemBinding.textIcon.text = "40"
                    }

                    else -> {}
                }
            }
        }
        val expanded: Boolean = viewModel.expanded
        if (!animating) {
            binding.legendContainer.run {
                // 0 and 8 are View.VISIBLE and View.GONE, and -2 matches
                // ViewGroup.LayoutParams.WRAP_CONTENT, so an expanded section takes its content
                // height and a collapsed one takes no space.
                visibility = if (expanded) 0 else 8
                setViewHeight(if (expanded) -2 else 0)
            }
        }
        binding.root.setOnClickListener(
            LegendClickListener(this, viewModel.sectionId, expanded, binding)
        )
    }
}
