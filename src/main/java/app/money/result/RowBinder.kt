package app.money.result

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.moneytransfer.result2.MoneyTransferResultListItem
import views.ViewUtils

// Inflates one row of the transfer details list.
internal object RowViewInflater : (LinearLayout, MoneyTransferResultListItem, Int) -> ViewGroup {
    /**
     * The row is inflated without attaching it to layout.
     */
    override fun invoke(layout: LinearLayout, item: MoneyTransferResultListItem, position: Int): ViewGroup {
        return ViewUtils.inflateView(layout, 2131558937, false) as ViewGroup
    }
}

// Fills an inflated row with the item's name and value.
internal object RowBinder : (ViewGroup, MoneyTransferResultListItem, Int) -> Unit {
    override fun invoke(view: ViewGroup, item: MoneyTransferResultListItem, position: Int) {
        // Both ids must exist in the row layout. findViewById returns null otherwise, and setting
        // text on it throws.
        view.findViewById<TextView>(2131363708).text = item.name
        view.findViewById<TextView>(2131365036).text = item.value
    }
}
