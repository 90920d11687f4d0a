package conflictingdialog

import android.content.Context
import jalvedor.conflictingdialog.JalvedorConflictingDialogUiState

/**
 * What the betslip's conflicting-selections dialog is built from: the [context] it is shown in, its
 * content ([uiState]) and what a tap on its positive button does ([positiveAction]). Both must be
 * set before the dialog is built.
 */
class ConflictingDialogBuilder(
    val context: Context,
) {
    lateinit var uiState: JalvedorConflictingDialogUiState

    lateinit var positiveAction: () -> Unit
}
