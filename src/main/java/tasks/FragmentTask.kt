package tasks

import app.ui.bottomsheet.BaseViewBindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Work that a bottom-sheet screen posts to its root view. [kind] 26: a view-binding sheet asked to
 * expand opens once its view has been laid out.
 */
class FragmentTask(
    val kind: Int,
    val fragment: BaseViewBindingBottomSheetFragment,
) : Runnable {

    override fun run() {
        fragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
