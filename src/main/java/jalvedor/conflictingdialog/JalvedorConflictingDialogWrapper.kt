/*
 * Pairs a built dialog UI state with the new item, its optional odd source, the old items it
 * conflicts with and an optional add listener.
 */
package jalvedor.conflictingdialog

import app.special.JalveDorAddListener
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorOddSource

data class JalvedorConflictingDialogWrapper(
    val uiState: JalvedorConflictingDialogUiState,
    val newJalveDorItem: JalveDorItem,
    val oddSource: JalveDorOddSource?,
    val oldJalveDorItems: List<*>,
    val onAddToJalveDorListener: JalveDorAddListener?
)
