package sheetbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.norrivia.sport.R

/**
 * View binding of the paged bottom sheet (layout fragment_bottom_sheet): the coordinator root, the
 * sheet container that carries the BottomSheetBehavior, banner, title, the page pager and the back,
 * close and next buttons.
 */
class BottomSheetBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val bottomSheetContainer: View,
    @JvmField val bannerImage: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val viewPager: ViewPager2,
    @JvmField val backButton: View,
    @JvmField val closeButton: View,
    @JvmField val nextButton: SheetNextButton,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        /** The child with [id]; a layout without it throws, naming the missing id. */
        private fun <T : View> requireChild(root: View, id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        @JvmStatic
        fun bind(root: View): BottomSheetBinding = BottomSheetBinding(
            root as CoordinatorLayout,
            requireChild<View>(root, R.id.bottomSheetContainer),
            requireChild<ImageView>(root, R.id.bannerImage),
            requireChild<TextView>(root, R.id.titleText),
            requireChild<ViewPager2>(root, R.id.viewPager),
            requireChild<View>(root, R.id.backButton),
            requireChild<View>(root, R.id.closeButton),
            requireChild<SheetNextButton>(root, R.id.nextButton),
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetBinding {
            val root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }
    }
}
