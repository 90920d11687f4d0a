/*
 * Bundles what building a conflicting dialog needs: the new item, an optional odd source, the
 * items it conflicts with, an optional add listener and the dialog type.
 */
package jalvedor.conflictingdialog

import app.special.JalveDorAddListener
import com.norrivia.sport.jalvedor.conflictingdialog.model.JalvedorConflictingDialogType
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorOddSource

data class JalvedorConflictingDialogMapperInputModel(
    val newJalveDorItem: JalveDorItem,
    val oddSource: JalveDorOddSource?,
    val conflictingItems: List<*>,
    val onAddToJalveDorListener: JalveDorAddListener?,
    val jalvedorConflictingDialogType: JalvedorConflictingDialogType
)
