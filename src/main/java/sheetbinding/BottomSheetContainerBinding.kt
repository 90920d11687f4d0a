package sheetbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.R

/**
 * View binding of the frame of a bottom-sheet screen (layout bottom_sheet_container): the
 * coordinator root, which takes the window insets, and the sheet container that carries the
 * BottomSheetBehavior and holds the screen's own view.
 */
class BottomSheetContainerBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val bottomSheetContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): View = root

    /** The coordinator root of the sheet. */
    fun rootLayout(): CoordinatorLayout = root

    companion object {
        @JvmStatic
        fun bind(root: View): BottomSheetContainerBinding {
            val container = root.findViewById<FrameLayout>(R.id.bottomSheetContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.bottomSheetContainer)
                )
            return BottomSheetContainerBinding(root as CoordinatorLayout, container)
        }

        /** Inflates the frame for [parent] without attaching it: the screen returns its root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): BottomSheetContainerBinding =
            bind(inflater.inflate(R.layout.bottom_sheet_container, parent, false))
    }
}
