/*
 * Inflates the ticket scan error dialog layout and binds its root and five child views into
 * FragmentTicketScanErrorDialogBinding, so it can be passed to the dialog base class as its
 * inflater function. It looks the views up one after another in a fixed order. The first missing
 * view stops the lookups and is reported by resource name.
 */
package ticket.scan.error

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.ticket.feature.R
import com.norrivia.ticket.feature.databinding.FragmentTicketScanErrorDialogBinding

object ScanErrorBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketScanErrorDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTicketScanErrorDialogBinding {
        // The layout is always inflated detached and added by hand below, so attachToParent with a
        // null container fails at the !! with a NullPointerException.
        val view = inflater.inflate(R.layout.fragment_ticket_scan_error_dialog, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // Tracks the id of the view looked up last, reported when it is missing
        var missingId = R.id.dialogHeaderView
        val dialogHeaderView = c_2.C(view, R.id.dialogHeaderView) as DialogHeaderView?
        if (dialogHeaderView != null) {
            missingId = R.id.dialogMessageView
            val dialogMessageView = c_2.C(view, R.id.dialogMessageView) as TextView?
            if (dialogMessageView != null) {
                missingId = R.id.dialogNegativeButton
                val dialogNegativeButton = c_2.C(view, R.id.dialogNegativeButton) as TextView?
                if (dialogNegativeButton != null) {
                    missingId = R.id.dialogPositiveButton
                    val dialogPositiveButton = c_2.C(view, R.id.dialogPositiveButton) as TextView?
                    if (dialogPositiveButton != null) {
                        missingId = R.id.dialogTitleView
                        val dialogTitleView = c_2.C(view, R.id.dialogTitleView) as TextView?
                        if (dialogTitleView != null) {
                            // The layout root must be a LinearLayout; any other root type fails
                            // this cast with ClassCastException.
                            return FragmentTicketScanErrorDialogBinding(
                                view as LinearLayout,
                                dialogMessageView,
                                dialogNegativeButton,
                                dialogPositiveButton,
                                dialogTitleView,
                                dialogHeaderView
                            )
                        }
                    }
                }
            }
        }
        // missingId was set just before the lookup that returned null, so the message names that
        // view. For example, it reports dialogMessageView when the header was found but the
        // message was not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
