/*
 * Reacts to sheet movement: past half its slide it swaps the banner for the back button, and on
 * reaching the hidden state it closes the owning fragment.
 */
package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheetbinding.BottomSheetBinding
import views.gone
import views.visible

class SheetStateCallback(
    val binding: BottomSheetBinding,
    val fragment: BottomSheetFragment,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Only offsets above 0.5 act, so 0.6 hides the banner and 0.4 changes nothing. Sliding
        // back down never restores the banner.
        if (slideOffset > 0.5f) {
            with(binding) {
                bannerImage.gone()
                backButton.visible()
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Because the sheet is not draggable, it reaches hidden only when code sets that state.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.close()
        }
    }
}
