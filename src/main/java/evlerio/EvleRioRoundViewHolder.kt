/*
 * Shows one cup round with an upper match block and an optional lower block. Each block has an
 * event header, a nested list fed by its own EvleRioBlockAdapter, and a previous-round reload
 * button. The constructor sets up both lists and the rounded, tinted backgrounds once. Each bind
 * toggles visibility, submits block items and attaches click handlers that report a block or the
 * round to the shared action listener. After layout, the lower event header's corner radii are
 * reset depending on whether a lower block exists.
 */
package evlerio

import background.ViewBackgroundBuilder
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import viewholder.BaseViewHolder
import cupactions.EvleRioActionListener
import cupadapter.EvleRioBlockAdapter
import cupround.EvleRioRoundUiState
import ui.binding.EvleRioRoundBinding
import util.inflateBinding
import theme.getThemeColor
import layoututil.onLayoutReady
import viewutils.showView

class EvleRioRoundViewHolder(
    parent: ViewGroup,
    val actionListener: EvleRioActionListener
) : BaseViewHolder<EvleRioRoundBinding, EvleRioRoundUiState>(parent.inflateBinding(EvleRioRoundBindingInflater)) {

    /**
     * Each nested list gets its own adapter instance, and both share the holder's action listener.
     */
    val upperBlockAdapter = EvleRioBlockAdapter(actionListener)
    val lowerBlockAdapter = EvleRioBlockAdapter(actionListener)

    /**
     * Each array holds four radii. Joined with plus they give the eight values a GradientDrawable
     * takes, so upper + lower rounds all corners by cornerRadius.
     */
    val upperCornerRadii = FloatArray(4) { cornerRadius }
    val lowerCornerRadii = FloatArray(4) { cornerRadius }

    /**
     * Holds both containers and both event views. In init each background is mutated first, so
     * setting its radii does not change other drawables sharing its state.
     */
    val upperMatchViewGroups = with(binding) {
        listOf<ViewGroup>(upperMatchViewContainer, lowerMatchViewContainer, upperEventView, lowerEventView)
    }
    val roundIndicatorViews = with(binding) {
        arrayOf(upperBlockPreviousRoundBtn, lowerBlockPreviousRoundBtn, nextRoundBtn).asList()
    }

    init {
        with(binding) {
            upperMatchBlockRecyclerView.setupRecyclerView(upperBlockAdapter)
            lowerMatchBlockRecyclerView.setupRecyclerView(lowerBlockAdapter)

            // Top four values followed by bottom four values of the rounded background
            upperMatchViewGroups.forEach { viewGroup ->
                viewGroup.background.mutate().let {
                    (it as? GradientDrawable)?.cornerRadii = upperCornerRadii + lowerCornerRadii
                }
            }
            // Each round navigation button gets the builder defaults plus a theme colour tint at
            // partial alpha.
            roundIndicatorViews.forEach { imageView ->
                ViewBackgroundBuilder(context.resources).apply {
                    setDefaults()
                    backgroundTint = ColorStateList.valueOf(getThemeColor(2130970844, context))
                    // 0.15 × 255 = 38.25, which is truncated to 38 out of 255.
                    backgroundAlpha = (0.15f * 255).toInt()
                }.applyTo(imageView)
            }
            // The event views use the drawables rounded above as the base for their rebuilt
            // backgrounds.
            ViewBackgroundBuilder(context.resources).apply {
                baseDrawable = upperEventView.background
            }.applyTo(upperEventView)
            ViewBackgroundBuilder(context.resources).apply {
                baseDrawable = lowerEventView.background
            }.applyTo(lowerEventView)
        }
    }

    override fun EvleRioRoundBinding.bind(uiState: EvleRioRoundUiState) {
        // The upper block is always present. Its list is visible only while the block is open;
        // otherwise it is GONE.
        upperMatchBlockRecyclerView.isVisible = uiState.upperMatchBlock.isOpen
        // The header is bound and its click handler set only when the block has an event.
        uiState.upperMatchBlock.event?.let { event ->
            upperEventView.bind(event.eventUiState)
            upperEventView.setOnClickListener { actionListener.onEventClicked(event, uiState.upperMatchBlock) }
        }
        // Items are submitted only when the list is non-null; with null, this bind does not call
        // the adapter.
        uiState.upperMatchBlock.items?.let {
            upperBlockAdapter.submitItems(it, null)
        }
        // isInvisible hides the button but keeps its layout space, unlike isVisible = false, which
        // removes it.
        upperBlockPreviousRoundBtn.isInvisible = !uiState.upperMatchBlock.isReloadButtonShown
        upperBlockPreviousRoundBtn.setOnClickListener { actionListener.onRoundReloadButtonClicked(uiState.upperMatchBlock) }

        // Inside run, this is the lower block, so this@run hands that block to the listener.
        uiState.lowerMatchBlock?.run {
            lowerMatchViewContainer.showView()
            evleRioBlockSpace.showView()

            lowerMatchBlockRecyclerView.isVisible = isOpen
            event?.let { event ->
                lowerEventView.bind(event.eventUiState)
                lowerEventView.setOnClickListener { actionListener.onEventClicked(event, this@run) }
            }
            items?.let { lowerBlockAdapter.submitItems(it, null) }

            lowerBlockPreviousRoundBtn.isInvisible = !isReloadButtonShown
            lowerBlockPreviousRoundBtn.setOnClickListener { actionListener.onRoundReloadButtonClicked(this@run) }
        } ?: run {
            // Without a lower block its container, list and spacing are not shown
            lowerMatchViewContainer.isVisible = false
            lowerMatchBlockRecyclerView.isVisible = false
            evleRioBlockSpace.isVisible = false
        }

        // When the round cannot advance, the next rounds button is hidden but keeps its space.
        nextRoundBtn.isInvisible = !uiState.canGoToNextRounds
        // Read now so the deferred layout callback uses the value from this bind.
        val hasLowerBlock = uiState.lowerMatchBlock != null
        // After layout, the lower event view gets four zero radii for its top corners. Its bottom
        // corners are rounded only with a lower block; without one, all eight radii are zero.
        nextRoundBtn.onLayoutReady {
            (lowerEventView.background as? GradientDrawable)?.cornerRadii =
                FloatArray(4) + if (hasLowerBlock) lowerCornerRadii else FloatArray(4)
        }
        nextRoundBtn.setOnClickListener { actionListener.onNextRoundsButtonClicked(uiState) }
    }

    /**
     * Sets up a nested block list with a vertical linear layout, nested scrolling off, touch
     * splitting across children off, change crossfades off, and a fixed size.
     */
    fun RecyclerView.setupRecyclerView(blockAdapter: EvleRioBlockAdapter) {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        isMotionEventSplittingEnabled = false
        itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        setHasFixedSize(true)
        adapter = blockAdapter
    }
}
