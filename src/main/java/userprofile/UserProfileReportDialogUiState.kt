/*
 * Holds what the report dialog shows: its dialog model and the message shown after a report.
 * Equality, hash and text form are written out by hand and use both fields.
 */
package userprofile

import modal.BonusDialogUiModel

internal class UserProfileReportDialogUiState(
    val dialogUiState: BonusDialogUiModel,
    val reportedMessage: CharSequence,
) {
    /** [reportedMessage], the text of the snackbar shown once the report is sent. */
    val message: CharSequence
        get() = reportedMessage

    /**
     * Two states are equal only when the dialog model and the message both match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfileReportDialogUiState) return false

        if (dialogUiState != other.dialogUiState) return false
        if (reportedMessage != other.reportedMessage) return false

        return true
    }

    /**
     * Combines the two fields with multiplier 31, dialog model first.
     */
    override fun hashCode(): Int {
        var result = dialogUiState.hashCode()
        result = 31 * result + reportedMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserProfileReportDialogUiState(dialogUiState=$dialogUiState, reportedMessage=$reportedMessage)"
    }
}
