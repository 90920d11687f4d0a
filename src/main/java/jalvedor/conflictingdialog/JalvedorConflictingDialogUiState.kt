/*
 * Holds a conflicting dialog's display values, with optional header image, description, event
 * title and legs state.
 */
package jalvedor.conflictingdialog

import sgalegs.SgaLegsUiState

data class JalvedorConflictingDialogUiState(
    val headerImgRes: Int?,
    val title: CharSequence,
    val description: CharSequence?,
    val eventTitle: CharSequence?,
    val sgaLegsUiState: SgaLegsUiState?,
    val negativeButton: CharSequence,
    val positiveButton: CharSequence,
    val isCancelable: Boolean,
)
