package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.fragment.dialog.DialogHeaderView

/**
 * View binding of the money transfer result dialog (layout fragment_money_transfer_result_dialog):
 * header image, title and description, the betshop info, the rows of the transfer, the transaction
 * code with its copy button, and the submit button.
 */
class FragmentMoneyTransferResultDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val betshopInfoView: TextView,
    @JvmField val descriptionView: TextView,
    @JvmField val header: DialogHeaderView,
    @JvmField val listItemsContainerView: LinearLayout,
    @JvmField val submitButton: TextView,
    @JvmField val titleView: TextView,
    @JvmField val transactionCodeContainer: LinearLayout,
    @JvmField val copyButton: ImageView,
    @JvmField val transactionCodeView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
