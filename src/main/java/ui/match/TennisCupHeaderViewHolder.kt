/*
 * Shows a tennis cup header. Each bind writes the title, the flag and the cup tree label, and
 * makes a tap on the label report the bound model to the ActionListener.
 */
package ui.match

import viewholder.BaseViewHolder
import android.view.ViewGroup
import app.cup.CupHeaderViewModel
import databinding.ItemTennisCupHeaderBinding
import extensions.inflateWith
import listener.ActionListener

internal class TennisCupHeaderViewHolder(
    parent: ViewGroup,
    private val actionListener: ActionListener
) : BaseViewHolder<ItemTennisCupHeaderBinding, CupHeaderViewModel>(parent.inflateWith(::TennisCupHeaderInflater)) {

    init {
        setFillParentPadding(true)
    }

    override fun ItemTennisCupHeaderBinding.bind(viewModel: CupHeaderViewModel) {
        with(binding) {
            titleTv.text = viewModel.title
            flagView.setFlag(viewModel.flagViewModel)
            cupTreeButton.apply {
                text = viewModel.seeCupTreeLabel
                // The listener is set on every bind, so a reused holder reports the model it
                // currently shows.
                setOnClickListener {
                    actionListener.onCupHeaderItemAction(viewModel)
                }
            }
        }
    }

    companion object {
        const val HEADER_VIEW_TYPE: Int = 0
    }
}
