/*
 * Shared click handler for the sheet buttons: index 0 sends SheetAction.CLOSE to the owner's view
 * model and every other index sends NEXT, so the fragment's index 1 means next.
 */
package app.bottomsheet

import android.view.View
import kotlin.Unit
import sheetmodel.SheetAction

class SheetClickAction(
    val owner: BottomSheetFragment,
    val index: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (index) {
            0 -> (owner.viewModel as ChatFragment).onAction(SheetAction.CLOSE)
            else -> (owner.viewModel as ChatFragment).onAction(SheetAction.NEXT)
        }
    }
}
