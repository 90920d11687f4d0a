package tasks

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Work that a screen posts to its root view, so that it runs once the view has been laid out.
 * [kind] picks the work; [target] is what it works on.
 */
class PostedRunnable(
    private val kind: Int,
    private val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            // The bottom sheet starts hidden; once laid out it is opened, so it slides in.
            EXPAND_SHEET -> (target as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            // Any other kind closes the sheet down to its hidden state.
            else -> (target as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    companion object {
        const val EXPAND_SHEET = 7
    }
}
