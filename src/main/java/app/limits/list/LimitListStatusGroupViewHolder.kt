/*
 * Binds one status group row: a typed title with a tinted start icon, the period rows inside
 * periodsContainer, an optional action link and a loading bar. bind runs on every rebind, so each
 * branch sets every property it touches and leaves nothing from a previously bound view model.
 */
package app.limits.list

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.limits.LimitListActionListener
import app.limits.list.databinding.ItemLimitListStatusGroupBinding
import viewholders.BaseViewHolder
import app.ui.compat.TextViewTintCompat
import app.ui.extensions.bindDynamically
import app.ui.extensions.inflateBinding
import theme.getThemeColor
import app.ui.views.setStartDrawable
import limitlist.viewmodel.LimitListStatusGroupViewModel

class LimitListStatusGroupViewHolder(
    parent: ViewGroup,
    private val listener: LimitListActionListener
) : BaseViewHolder<ItemLimitListStatusGroupBinding, LimitListStatusGroupViewModel>(
    parent.inflateBinding(LimitListStatusGroupBindingFactory)!!
) {

    override fun bind(
        binding: ItemLimitListStatusGroupBinding,
        viewModel: LimitListStatusGroupViewModel
    ) {
        with(binding) {
            typeView.text = viewModel.typeText
            typeView.setStartDrawable(
                viewModel.typeIconResId,
                2131165447
            )
            // When typeIconTint is null, null is passed as the tint list; otherwise getThemeColor
            // is applied with the row's context and the result is wrapped in a single-colour
            // ColorStateList.
            TextViewTintCompat.setCompoundDrawableTintList(
                typeView,
                viewModel.typeIconTint?.let { color ->
                    ColorStateList.valueOf(
                        color.getThemeColor(
                            context
                        )
                    )
                }
            )
            periodsContainer.bindDynamically(
                viewModel.periods,
                LimitListDynamicBinder.inflater,
                LimitListDynamicBinder.binder
            )
            with(actionView) {
                // Loading takes precedence over the action: with isLoading true, the action is
                // hidden even if actionText is set. Its text and click listener are cleared rather
                // than kept from an earlier bind.
                if (viewModel.isLoading || viewModel.actionText == null) {
                    isGone = true
                    text = ""
                    setOnClickListener(null)
                } else {
                    isVisible = true
                    text = viewModel.actionText
                    setOnClickListener { listener.onEditLimitClicked(viewModel.statusType) }
                }
            }
            loadingView.isVisible = viewModel.isLoading
        }
    }

    companion object {
        const val viewType = 0x0
    }
}
