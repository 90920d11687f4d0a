/*
 * Holds a conflicting dialog's data and, when invoked, forwards it to the MainActivity presenter,
 * so the host passed in must be that activity.
 */
package com.norrivia.sport.jalvedor.activity

import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.ui.main.MainActivity
import jalvedor.conflictingdialog.JalvedorConflictingDialogWrapper

// kind 0 confirms the conflicting selection, any other kind rejects it
internal class JalveDorConflictAction(
    private val owner: JalveDorPreviewHost,
    private val conflictData: JalvedorConflictingDialogWrapper,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val data = conflictData
        when (kind) {
            // Old items are narrowed with filterIsInstance, which drops any entry that is not a
            // JalveDorItem; the reject path passes only the new item.
            0 -> {
                (owner as MainActivity).presenter.onJalvedorConflictingDialogPositiveClick(
                    data.newJalveDorItem,
                    data.oddSource,
                    data.oldJalveDorItems.filterIsInstance<JalveDorItem>(),
                    data.onAddToJalveDorListener
                )
            }

            else -> (owner as MainActivity).presenter.onJalvedorConflictingDialogNegativeClick(data.newJalveDorItem)
        }
    }
}
