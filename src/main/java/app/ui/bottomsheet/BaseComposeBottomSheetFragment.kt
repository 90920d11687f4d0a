/*
 * Base for bottom sheets with Compose content, built on BaseComposeFragment with
 * BottomSheetComposeBindingInflater. onCreateView attaches a BottomSheetBehavior to the binding's
 * dim view, starting hidden with no peek and no collapsed state. It then pins the ComposeView to
 * the bottom and sets its content. When the base view exists, a ViewHandler is added to it and
 * taps on the dim view go to a ClickHandler. Window insets pad only the top, and the sheet
 * callback is registered between onResume and onPause.
 */
package app.ui.bottomsheet

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentTransaction
import basefragment.BaseComposeFragment
import clicklisteners.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import composables.ComposableContent
import databinding.FragmentBottomSheetComposeBinding
import presentation.ViewAction
import presentation.ViewContract
import presentation.ViewEvent
import presentation.ViewState
import presenter.BasePresenter
import sheetcallbacks.SheetCallback
import sheets.SheetHost
import app.ui.compose.ViewActionFactory
import viewhandlers.ViewHandler
import viewutils.ViewExtensions

abstract class BaseComposeBottomSheetFragment<
        Contract : ViewContract,
        State : ViewState,
        Event : ViewEvent,
        Action : ViewAction,
        AndroidViewModel: BasePresenter> : BaseComposeFragment(BottomSheetComposeBindingInflater), SheetHost {

    /**
     * Assigned only in onCreateView, when the binding has a dim view. onPause, onResume,
     * realClosable and hideSheet read it.
     */
    lateinit var behavior: BottomSheetBehavior<*>
    val bottomSheetCallback = SheetCallback(3, this)

    final override val realClosable: Boolean
        get() = behavior.state != BottomSheetBehavior.STATE_HIDDEN

    final override fun addChildFragment(transaction: FragmentTransaction) {
        // no op
    }

    /**
     * Height given to the compose content's layout params; MATCH_PARENT unless a subclass
     * overrides it.
     */
    open val defaultPeekHeight = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * A plain val set to true, so the dim click listener is installed whenever the base view
     * exists.
     */
    val closeOnClick = true

    /**
     * Only the top padding changes, to the system top inset plus a fixed dimension. Left, right
     * and bottom keep their current values.
     */
    final override fun onApplyWindowInsets(systemInsets: Rect) {
        (viewBinding as FragmentBottomSheetComposeBinding?)?.rootLayout?.let { decorView ->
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
        val backdropBinding = super.onCreateView(inflater, container, savedInstanceState)
        (viewBinding as FragmentBottomSheetComposeBinding?)?.let {
            with(it) {
                dim?.let { sheet ->
                    behavior = BottomSheetBehavior.from(sheet).apply {
                        setHideable(true)
                        setState(BottomSheetBehavior.STATE_HIDDEN)
                        isDraggable = false
                        // A peek of 0 together with skipCollapsed moves the sheet between hidden
                        // and expanded without a collapsed resting state.
                        setPeekHeight(0, true)
                        skipCollapsed = true
                    }
                }
            }
        }
        (viewBinding as FragmentBottomSheetComposeBinding?)?.composeContent?.apply {
            // The content is full width, defaultPeekHeight tall and pinned to the bottom of the
            // FrameLayout.
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    defaultPeekHeight,
                    Gravity.BOTTOM
                )
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableContent(ViewActionFactory(15, this@BaseComposeBottomSheetFragment), true, 881664260)
            )
        }
        // The handler and the click listener are installed only when the base fragment produced a
        // view.
        if (backdropBinding != null) {
            ViewExtensions.addHandler(backdropBinding, ViewHandler(3, this))

            if (closeOnClick) {
                (viewBinding as FragmentBottomSheetComposeBinding?)?.dim?.setOnClickListener(ClickHandler(15, this))
            }
        }
        return backdropBinding
    }

    final override fun onPause() {
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    fun hideSheet() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    final override fun onDismiss() {
        // Dismissing only hides the sheet; hideSheet does the same for callers.
        hideSheet()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
