/*
 * Hosts a bottom sheet with a pager, a title and back, close and next buttons, and drives it from
 * the state and event streams of the base fragment. setupViews configures the sheet and stores its
 * behavior in bottomSheetBehavior, and handleEvent later uses that field to expand the sheet.
 * Because the field is lateinit, setupViews must run before any ExpandSheetEvent arrives.
 * renderState changes only the next button or the title, and clicks reach the view model through
 * SheetClickAction. SheetStateCallback closes the fragment once the sheet goes back to hidden.
 */
package app.bottomsheet

import base.BaseFragment
import clicks.DebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode
import owner.StoreOwnerLambda as OwnerProducer
import parameters.ScreenParameters
import sheetbinding.BottomSheetBinding
import sheetmodel.ButtonState
import sheetmodel.ExpandSheetEvent
import sheetmodel.LoadingState
import sheetmodel.SheetEvent
import sheetmodel.SheetState
import sheetmodel.TitleState
import tasks.PostedRunnable
import app.error.serial.ViewModelProducer as ViewModelLazyInitializer
import views.setOnClick
import views.visible

class BottomSheetFragment :
    BaseFragment<BottomSheetBinding, SheetState, SheetEvent>(BottomSheetBinding::inflate) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single thread or
     * two instances may be built.
     */
    val presenter by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, OwnerProducer(this, 17), ScreenParameters(this, 4), 20),
    )

    override fun providePresenter() = presenter as ChatFragment
    override fun createNavigator() = SheetNavigator(this)

    /**
     * The fragment itself serves as the scope, and index 0 makes ViewModelFactory resolve the
     * LoadingStatusBinding dependency.
     */
    override val viewModel by lazy(ViewModelFactory(this, 0))

    override fun provideViewModel() = viewModel as LoadingStatusBinding

    /**
     * This is assigned only in setupViews, and any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun setupViews(binding: BottomSheetBinding) {
        // The sheet cannot be dragged, so only code opens it. setHideable(true) comes before
        // setState so that the behavior accepts STATE_HIDDEN as the starting state.
        val coordinatorLayout = BottomSheetBehavior.from(binding.bottomSheetContainer).apply {
            isDraggable = false
            setHideable(true)
            setState(BottomSheetBehavior.STATE_HIDDEN)
            addBottomSheetCallback(SheetStateCallback(binding, this@BottomSheetFragment))
        }
        // The runnable is posted to the root's message queue, so it runs after the current setup
        // and layout rather than inline, and it receives the configured behavior.
        binding.root.post(PostedRunnable(7, coordinatorLayout))
        bottomSheetBehavior = coordinatorLayout
        // Swipes are disabled, so pages change only when code moves the pager.
        binding.viewPager.setUserInputEnabled(false)
        binding.backButton.setOnClickListener(ScreenClickListener(0, this))
        binding.closeButton.setOnClick(SheetClickAction(this, 0))
        binding.nextButton.setOnClickListener(DebouncedClickListener(500L, SheetClickAction(this, 1)))
    }

    /**
     * States match by type or identity. ButtonState fills and shows the next button, TitleState
     * replaces the title, and the LoadingState singleton switches the next button into loading.
     * Any other state is ignored, and nothing here turns loading off.
     */
    override fun renderState(binding: BottomSheetBinding, state: SheetState) {
        when {
            state is ButtonState -> {
                binding.nextButton.apply {
                    setText(state.buttonText)
                    setEnabled(state.isButtonEnabled)
                    visible()
                }
            }
            state is TitleState -> binding.titleText.text = state.title
            state == LoadingState -> binding.nextButton.setLoading(true)
        }
    }

    override fun handleEvent(event: SheetEvent) {
        // The base handling runs first, and only then does ExpandSheetEvent open the sheet through
        // the behavior saved in setupViews.
        super.handleEvent(event)
        if (event == ExpandSheetEvent) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
