package app.bottomsheet

import android.view.View
import moneytransfer.MoneyTransferView

/**
 * A click on a button of a money transfer method's view, picked by [kind]. Kinds 20 (the betshop
 * deposit's button) and 21 (the Payspot deposit's button) ask the method's listener for a transfer
 * of that method; these views take no amount, so none is passed and the screen decides what the
 * transfer opens.
 */
class ClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            20, 21 -> {
                val view = target as MoneyTransferView
                view.actionListener.onTransferClick(null, view.type)
            }
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
