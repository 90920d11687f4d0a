package sheetcallbacks

import android.view.View
import app.ui.bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheets.SheetHost

/**
 * The state callback of a bottom-sheet screen [host]: once the sheet reaches the hidden state the
 * screen is closed. [kind] tells the screens apart: 2 is a [BaseBottomSheetFragment], which also
 * hears each slide offset; 3 (compose sheet) and 5 (view-binding sheet) only close.
 */
class SheetCallback(
    val kind: Int,
    val host: SheetHost,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            host.close()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (kind == 2) {
            (host as BaseBottomSheetFragment).onSheetSlide(slideOffset)
        }
    }
}
