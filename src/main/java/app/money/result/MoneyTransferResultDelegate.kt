/*
 * Shows the result of a money transfer in a dialog. ResultDialogInflater builds the binding,
 * bindViewListeners wires the submit button once, and bindItem fills every view from a
 * MoneyTransferResultDialogViewModel. The presenter is created lazily on the first
 * providePresenter call. Optional texts (description, transaction code, betshop info) and the
 * details list are hidden when absent. Each detail row is built by RowViewInflater and filled by
 * RowBinder.
 */
package app.money.result

import android.view.View
import app.ui.click.ActionClickListener
import app.async.CommonUtils
import databinding.FragmentMoneyTransferResultDialogBinding
import delegate.BaseDelegate
import app.bottomsheet.ClickListener
import com.norrivia.core.contract.MenuListViewModelBase
import app.account.history.ServiceResolver
import app.moneytransfer.result2.MoneyTransferResultDialogViewModel
import views.ViewUtils

class MoneyTransferResultDelegate : BaseDelegate<MoneyTransferResultDialogViewModel, FragmentMoneyTransferResultDialogBinding>(ResultDialogInflater), AllOnCourtFilterMapper {
    /**
     * lazy creates the value on first access and then returns that same value on every later
     * access.
     */
    val itemViewLazy: Lazy<Any?> = lazy(ServiceResolver(this, 17))

    companion object {
        const val DEFAULT_LAYOUT_TYPE = 0
    }
/**
 * The submit listener does not depend on the bound item, so it is set once per binding.
 */
override fun bindViewListeners(viewBinding: FragmentMoneyTransferResultDialogBinding) {
    viewBinding.submitButton.setOnClickListener(ClickListener(23, this))
}
    override fun providePresenter(): MenuListViewModelBase<*> {
        // The lazily built value must implement ChatMessageActions, or this cast throws
        // ClassCastException.
        return itemViewLazy.value as ChatMessageActions
    }
    override fun bindItem(viewBinding: FragmentMoneyTransferResultDialogBinding, item: MoneyTransferResultDialogViewModel) {
        viewBinding.header.setImage(item.headerImageRes)
        viewBinding.titleView.text = item.title
        CommonUtils.setTextOrGone(viewBinding.descriptionView, item.description)
        viewBinding.submitButton.text = item.submitButtonLabel

        val transactionCode = item.transactionCode
        // A null code hides the whole container, label included; the text is still assigned, so no
        // stale code remains.
        viewBinding.transactionCodeContainer.visibility = if (transactionCode != null) View.VISIBLE else View.GONE
        viewBinding.transactionCodeView.text = transactionCode

        CommonUtils.setTextOrGone(viewBinding.betshopInfoView, item.betshopInfo)

        // This listener is replaced on every bind because it captures the current item, so copy
        // always acts on the item that is shown.
        viewBinding.copyButton.setOnClickListener(ActionClickListener(this, 16, item))

        viewBinding.listItemsContainerView.visibility = if (item.listItems.isEmpty()) View.GONE else View.VISIBLE
        ViewUtils.inflateAndBindViews(viewBinding.listItemsContainerView, item.listItems, RowViewInflater, RowBinder)
    }

}
