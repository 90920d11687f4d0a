package sheets

/**
 * A screen shown as a bottom sheet. [realClosable] is true while the sheet is open (not hidden),
 * so a back press or an outside tap should close it; [onDismiss] hides the sheet, and [close]
 * takes the screen away once the sheet is hidden.
 */
interface SheetHost {
    val realClosable: Boolean

    fun onDismiss()

    fun close()
}
