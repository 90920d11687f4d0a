package moneytransfer

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The views of a money transfer method ([MoneyTransferView]): its [header] (the method's title,
 * which opens it) and the [container] that each method fills with its own content, shown while the
 * method is open.
 */
class MoneyTransferViewBinding(
    private val root: LinearLayout,
    val header: TextView,
    val container: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
