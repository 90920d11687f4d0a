package app.bottomsheet

import sheetmodel.SheetAction
import sheetmodel.SheetEvent

/**
 * The survey sheet's navigator: it carries out the one-off actions of the sheet's view model on [sheet]:
 * CLOSE takes the sheet away, a [SheetEvent] (ExpandSheetEvent) goes to the sheet's handleEvent.
 */
class SheetNavigator(private val sheet: BottomSheetFragment) {

    fun handle(action: Any) {
        when (action) {
            SheetAction.CLOSE -> sheet.close()
            is SheetEvent -> sheet.dispatchEvent(action)
        }
    }
}
