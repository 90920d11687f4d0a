package com.norrivia.ticket.feature.scan.dialog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the ticket scan error dialog. The dialog reads its texts from the ticket config, so the
 * args carry nothing but the fact that a scan failed.
 */
@Parcelize
class TicketScanErrorDialogArgsData : Parcelable
