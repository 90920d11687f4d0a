package com.norrivia.ticket.feature.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.fragment.dialog.DialogHeaderView

/**
 * View binding of fragment_ticket_scan_error_dialog (ScanErrorBindingInflater): the header image,
 * the title and message, and the two buttons of the ticket-scan error dialog.
 */
class FragmentTicketScanErrorDialogBinding(
    private val rootView: LinearLayout,
    val dialogMessageView: TextView,
    val dialogNegativeButton: TextView,
    val dialogPositiveButton: TextView,
    val dialogTitleView: TextView,
    val dialogHeaderView: DialogHeaderView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
