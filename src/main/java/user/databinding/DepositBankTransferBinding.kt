package user.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaValueItemView

/**
 * View binding of the bank-transfer deposit (layout 2131559342): the bank account's values (account
 * holder, city, currency, IBAN, bank, payment reference, SWIFT) with the IBAN's and reference's copy
 * buttons, the title, subtitle and more-info text, and the rows that share the third line.
 */
class DepositBankTransferBinding(
    private val root: LinearLayout,
    @JvmField val accountNameView: NorriviaValueItemView,
    @JvmField val cityView: NorriviaValueItemView,
    @JvmField val currencyView: NorriviaValueItemView,
    @JvmField val ibanCopyView: TextView,
    @JvmField val ibanView: NorriviaValueItemView,
    @JvmField val subtitle: TextView,
    @JvmField val moreInfo: TextView,
    @JvmField val nameView: NorriviaValueItemView,
    @JvmField val referenceCopyView: TextView,
    @JvmField val referenceView: NorriviaValueItemView,
    @JvmField val swiftView: NorriviaValueItemView,
    @JvmField val title: TextView,
    @JvmField val thirdRowContainer: LinearLayout,
    @JvmField val thirdRowContainerView: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
