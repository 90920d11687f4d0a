/*
 * Inflates the money-transfer result dialog layout and returns its typed binding. The layout is
 * always inflated detached. When attach is true, the view is added to parent by hand. Every child
 * view is required: a null lookup result throws NullPointerException with the resource name of the
 * missing ID. The root view must be a LinearLayout.
 */
package app.money.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.fragment.dialog.DialogHeaderView
import databinding.FragmentMoneyTransferResultDialogBinding

object ResultDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoneyTransferResultDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentMoneyTransferResultDialogBinding {
        val view: View = inflater.inflate(2131558584, parent, false)
        // With attach true, parent must be non-null; otherwise !! throws NullPointerException.
        if (attach) parent!!.addView(view)

        // This only builds the exception; each lookup throws it. getResourceName yields the full
        // package:type/entry name for the message.
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val betshopInfoView = c_2.C(view, 2131362072) as TextView? ?: throw missingView(2131362072)
        val descriptionView = c_2.C(view, 2131362577) as TextView? ?: throw missingView(2131362577)
        val header = c_2.C(view, 2131363129) as DialogHeaderView? ?: throw missingView(2131363129)
        val listItemsContainerView = c_2.C(view, 2131363458) as LinearLayout? ?: throw missingView(2131363458)
        val submitButton = c_2.C(view, 2131364440) as TextView? ?: throw missingView(2131364440)
        val titleView = c_2.C(view, 2131364854) as TextView? ?: throw missingView(2131364854)
        val transactionCodeContainer = c_2.C(view, 2131364906) as LinearLayout? ?: throw missingView(2131364906)
        val copyButton = c_2.C(view, 2131364907) as ImageView? ?: throw missingView(2131364907)
        val transactionCodeView = c_2.C(view, 2131364908) as TextView? ?: throw missingView(2131364908)

        // The arguments must follow the binding constructor's parameter order. A root that is not
        // a LinearLayout throws ClassCastException.
        return FragmentMoneyTransferResultDialogBinding(
            view as LinearLayout,
            betshopInfoView,
            descriptionView,
            header,
            listItemsContainerView,
            submitButton,
            titleView,
            transactionCodeContainer,
            copyButton,
            transactionCodeView,
        )
    }
}
