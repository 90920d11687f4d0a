/*
 * Binds one ReportProblemUiState into an item_report_problem row. The binding comes from
 * ReportProblemBindingInflater when the holder is built. bind() casts the generic binding and
 * model, sets the title and status views for the state, and gives the status container a click
 * listener only for message states. It then sets divider visibility from the item's own flags.
 */
package reportproblem.ui

import androidx.viewbinding.ViewBinding

import adapter.BaseViewHolder

import android.view.ViewGroup

import androidx.core.view.isGone

import clicks.ReportProblemClickListener

import ui.binding.ItemReportProblemBinding

import imageutils.setImageResourceDrawable

import inflation.AppUtils

import app.reportproblem.model.ReportProblemErrorUiState
import app.reportproblem.model.ReportProblemMessageUiState
import app.reportproblem.model.ReportProblemSuccessUiState
import app.reportproblem.model.ReportProblemUiState

import viewutils.hideGone
import viewutils.showView

internal class ReportProblemViewHolder(
    parent: ViewGroup,
    val onReportProblemClick: (ReportProblemUiState) -> Unit,
) : BaseViewHolder(AppUtils.inflateWith(parent, ReportProblemBindingInflater)) {

    override fun bind(binding: ViewBinding, viewHolderModel: Any) {
        val b = binding as ItemReportProblemBinding
        val item = viewHolderModel as ReportProblemUiState

        // The error state shows only the loading indicator, while message and success states hide
        // it and show the status icon and button text.
        when (item) {
            is ReportProblemErrorUiState -> {
                b.titleView.setText(item.title)
                b.statusContainer.hideGone()
                b.loadingView.showView()
            }

            is ReportProblemMessageUiState -> {
                b.titleView.setText(item.title)
                b.statusImageView.setImageResourceDrawable(item.icon)
                b.messageView.setText(item.buttonText)
                b.loadingView.hideGone()
                b.statusContainer.showView()
            }

            is ReportProblemSuccessUiState -> {
                b.titleView.setText(item.title)
                b.statusImageView.setImageResourceDrawable(item.icon)
                b.messageView.setText(item.buttonText)
                b.loadingView.hideGone()
                b.statusContainer.showView()
            }
        }

        // Passing null for other states removes a listener set by an earlier bind of a message
        // item.
        b.statusContainer.setOnClickListener(
            if (item is ReportProblemMessageUiState) {
                ReportProblemClickListener(this, 27, item)
            } else {
                null
            },
        )

        // isGone true uses GONE, so a hidden divider takes no layout space.
        b.topDivider.isGone = item.hidesTopDivider()
        b.bottomDivider.isGone = item.hidesBottomDivider()

        applyDividers(item.hidesTopDivider(), item.hidesBottomDivider(), true)
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
