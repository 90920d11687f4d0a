/*
 * Places a subclass's view binding inside a hideable bottom sheet container on top of
 * BaseViewFragment. onCreateView nests the view, always applies the container margin, wires insets
 * and creates the behavior hidden and non-draggable. Taps on the container go to a ClickHandler.
 * requestExpand posts a FragmentTask to the root view at most once, guarded by shouldExpandSheet,
 * and onDismiss hides the sheet. The sheet callback is registered only between onResume and
 * onPause.
 */
package app.ui.bottomsheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import basefragment.BaseViewFragment
import basefragment.InsetsListener
import clicklisteners.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import inflation.InflaterFunction
import sheetbinding.BottomSheetContainerBinding
import sheetcallbacks.SheetCallback
import sheets.SheetHost
import tasks.FragmentTask
import viewutils.ViewExtensions

abstract class BaseViewBindingBottomSheetFragment(
    bindingInflater: InflaterFunction
) : BaseViewFragment(bindingInflater), SheetHost {

    val closeOnClick: Boolean = true
    var binding: BottomSheetContainerBinding? = null
    /**
     * Set once requestExpand posts its task, so later calls do not post again.
     */
    var shouldExpandSheet = false
    /**
     * Set only in onCreateView; onPause, onResume, realClosable, requestExpand and onDismiss need
     * it.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    val bottomSheetCallback = SheetCallback(5, this)

    final override val realClosable: Boolean
        get() = behavior.state != BottomSheetBehavior.STATE_HIDDEN

    final override fun addChildFragment(transaction: FragmentTransaction) {
        // no op
    }

    /**
     * Only the top padding changes, to the system top inset plus a fixed dimension. The bottom
     * keeps its current value.
     */
    final override fun onApplyWindowInsets(systemInsets: Rect) {
        binding?.rootLayout()?.let { decorView ->
            decorView.setPadding(
                decorView.paddingLeft,
                systemInsets.top + resources.getDimensionPixelOffset(2131166284),
                decorView.paddingRight,
                decorView.paddingBottom
            )
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val dialogBinding = BottomSheetContainerBinding.inflate(
            LayoutInflater.from(context),
            container
        )
        viewBinding?.root?.let {
            (dialogBinding.bottomSheetContainer as FrameLayout).addView(it)
        }
        with(dialogBinding) {
            rootLayout().setOnApplyWindowInsetsListener(InsetsListener(3, this@BaseViewBindingBottomSheetFragment))
            // Applied in every case, since this base has no full-screen option.
            ViewExtensions.applyMargin(
                bottomSheetContainer as FrameLayout,
                resources.getDimensionPixelOffset(2131166183)
            )
            // Starts hidden and non-draggable, so the user cannot drag the sheet open or closed.
            behavior = BottomSheetBehavior.from(bottomSheetContainer as FrameLayout).apply {
                setHideable(true)
                setState(BottomSheetBehavior.STATE_HIDDEN)
                isDraggable = false
            }
            binding = dialogBinding
        }

        // closeOnClick is a plain val set to true, so the container always gets this listener.
        if (closeOnClick) {
            (dialogBinding.bottomSheetContainer as FrameLayout).setOnClickListener(ClickHandler(17, this))
        }
        // The same view as dialogBinding.rootLayout(), read through the field just assigned.
        return binding?.rootLayout()
    }

    final override fun onPause() {
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    fun requestExpand() {
        // Skips when the sheet is already expanded or a request is pending. For example, two calls
        // in a row post one task.
        if (!shouldExpandSheet && behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            // post defers the task to the root view's queue, so it does not run inside this call.
            viewBinding?.root?.post(FragmentTask(26, this))
            shouldExpandSheet = true
        }
    }

    final override fun onDismiss() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
