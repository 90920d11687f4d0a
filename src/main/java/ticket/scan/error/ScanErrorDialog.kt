/*
 * A dialog that shows a ticket scan error from ScanErrorDialogViewModel and wires its two buttons
 * to ScanErrorClickListener. The presenter is resolved from Koin lazily, and createPresenter hands
 * out that same instance, so the base class and the click listeners share one presenter.
 */
package ticket.scan.error

import androidx.viewbinding.ViewBinding
import app.async.CommonUtils
import com.norrivia.ticket.feature.databinding.FragmentTicketScanErrorDialogBinding
import core.dialog.BaseBindingDialog
import com.norrivia.core.contract.MenuListViewModelBase
import org.koin.android.ext.android.get
import ticket.scan.error.model.ScanErrorDialogViewModel

class ScanErrorDialog : BaseBindingDialog<FragmentTicketScanErrorDialogBinding>(ScanErrorBindingInflater), ScanErrorDialogView {

    val presenter: Lazy<ScanErrorPresenterContract> = lazy { get<ScanErrorDialogPresenter>() }

    companion object {
        val NO_ACTION: Int = 0
    }

    override fun createPresenter(): MenuListViewModelBase<*> {
        return presenter.value
    }

    /**
     * viewBinding must be the binding made by ScanErrorBindingInflater and viewModel a
     * ScanErrorDialogViewModel, or these casts throw.
     */
    override fun bind(viewBinding: ViewBinding, viewModel: Any?) {
        val binding = viewBinding as FragmentTicketScanErrorDialogBinding
        val error = viewModel as ScanErrorDialogViewModel

        // Set header view
        binding.dialogHeaderView.setImage(error.image)

        // Bind title
        CommonUtils.setTextOrGone(binding.dialogTitleView, error.title)

        // Bind message
        CommonUtils.setTextOrGone(binding.dialogMessageView, error.message)

        // Bind positive button text
        CommonUtils.setTextOrGone(binding.dialogPositiveButton, error.positiveText)

        // Bind negative button text
        CommonUtils.setTextOrGone(binding.dialogNegativeButton, error.negativeText)
    }

    /**
     * Codes 0 and 1 pick the branches in ScanErrorClickListener.onClick, where any code other than
     * 0 navigates.
     */
    override fun setupListeners(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentTicketScanErrorDialogBinding

        // Negative button - dismiss dialog
        binding.dialogNegativeButton.setOnClickListener(ScanErrorClickListener(this, 0))

        // Positive button - navigate to scan screen
        binding.dialogPositiveButton.setOnClickListener(ScanErrorClickListener(this, 1))
    }
}
