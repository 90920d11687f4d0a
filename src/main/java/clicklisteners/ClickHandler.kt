package clicklisteners

import android.view.View
import sheets.SheetHost

/**
 * The outside tap of a bottom-sheet screen [host] (15 the compose sheet's dim backdrop, 17 the
 * view-binding sheet's container): it dismisses the sheet, which hides it and so closes the
 * screen.
 */
class ClickHandler(
    val kind: Int,
    val host: SheetHost,
) : View.OnClickListener {

    override fun onClick(view: View) {
        host.onDismiss()
    }
}
