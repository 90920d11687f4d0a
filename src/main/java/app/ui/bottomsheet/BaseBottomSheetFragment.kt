/*
 * Hosts a subclass's view binding inside a hideable bottom sheet container and drives it through a
 * BottomSheetBehavior. onCreateView nests the subclass view in the container, wires window insets
 * and creates the behavior hidden and non-draggable, so the sheet shows only when expandSheet is
 * called. collapseSheet and onDismiss hide it again. bottomSheetCallback is attached between
 * onResume and onPause, and isFullScreen, which subclasses may override, decides both the top
 * inset and the container margin.
 */
package app.ui.bottomsheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import basefragment.BaseFragment
import basefragment.InsetsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import inflation.InflaterFunction
import sheetbinding.BottomSheetContainerBinding
import sheetcallbacks.SheetCallback
import sheets.SheetHost
import viewutils.ViewExtensions

abstract class BaseBottomSheetFragment(
    bindingInflater: InflaterFunction
) : BaseFragment(bindingInflater), SheetHost {

    var binding: BottomSheetContainerBinding? = null
    /**
     * Set only in onCreateView. realClosable, onPause, onResume and the sheet methods throw
     * UninitializedPropertyAccessException if used before then.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    val bottomSheetCallback = SheetCallback(2, this)

    override val realClosable: Boolean
        get() = behavior.state != BottomSheetBehavior.STATE_HIDDEN

    open fun onSheetSlide(slideOffset: Float) {}

    final override fun addChildFragment(transaction: FragmentTransaction) {
        // no op
    }

    override fun onApplyWindowInsets(systemInsets: Rect) {
        // In full screen the top padding is 0. Otherwise it is the system top inset plus a fixed
        // dimension, and the bottom padding always follows the system inset.
        val topInsets = if (isFullScreen()) {
            0
        } else {
            systemInsets.top + resources.getDimensionPixelOffset(2131166284)
        }
        binding?.rootLayout()?.let { decorView ->
            decorView.setPadding(
                decorView.paddingLeft,
                topInsets,
                decorView.paddingRight,
                systemInsets.bottom
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val dialogBinding = BottomSheetContainerBinding.inflate(
            LayoutInflater.from(context),
            container
        )
        // The subclass's view, when super.onCreateView produced one, is placed inside the sheet
        // container.
        viewBinding?.root?.let {
            (dialogBinding.bottomSheetContainer as FrameLayout).addView(it)
        }
        with(dialogBinding) {
            rootLayout().setOnApplyWindowInsetsListener(InsetsListener(1, this@BaseBottomSheetFragment))
            if (!isFullScreen()) {
                ViewExtensions.applyMargin(
                    bottomSheetContainer as FrameLayout,
                    resources.getDimensionPixelOffset(2131166183)
                )
            }
            // Starts hidden and non-draggable, so only expandSheet shows it and the user cannot
            // drag it.
            behavior = BottomSheetBehavior.from(bottomSheetContainer as FrameLayout).apply {
                setHideable(true)
                setState(BottomSheetBehavior.STATE_HIDDEN)
                isDraggable = false
            }
            binding = dialogBinding
        }

        return dialogBinding.rootLayout()
    }

    final override fun onDestroyView() {
        // Cleared before super so any later insets callback finds no binding and skips padding.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // A sheet that is already expanded when resuming sends no slide event, so subclasses are
        // given offset 1 directly.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            onSheetSlide(1f)
        }
    }

    final override fun onDismiss() {
        // Dismissing only hides the sheet through the behavior.
        collapseSheet()
    }

    open fun isFullScreen() = false

    fun expandSheet() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun collapseSheet() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
