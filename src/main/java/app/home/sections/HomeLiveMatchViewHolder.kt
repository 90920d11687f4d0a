/*
 * Binds a live-match card to its views and keeps one live visualization registered per bound
 * event. bind fills the header, event, progress and market views from an OfferEventCardUiState,
 * showing the optional parts only when their state is present. It also records the event ID in
 * boundEventId. The attach and detach hooks replay onLiveMatchAttached and onLiveMatchDetached for
 * that ID, so the visualization follows the holder on and off screen. Detaching also unbinds the
 * market view.
 */
package app.home.sections

import databinding.ItemHomeLiveMatchBinding
import extensions.inflateWith
import offer.event.ui.OfferEventCardUiState
import ripple.RippleAttacher
import recycler.BaseViewHolder
import viewutils.setViewHeight

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.visualization.SmallVisualizationView

class HomeLiveMatchViewHolder(
    parent: ViewGroup,
    private val onEventClicked: (Any?, Any?) -> Unit,
    private val onSelectionClicked: (Any?, Any?) -> Unit,
    private val onLiveMatchAttached: (String, SmallVisualizationView) -> Unit,
    private val onLiveMatchDetached: (String) -> Unit,
) : BaseViewHolder<ItemHomeLiveMatchBinding>(
    parent.inflateWith(HomeLiveMatchInflater)
) {
    /**
     * Null when no event ID is bound; the attach and detach hooks then make no callback.
     */
    private var boundEventId: String? = null

    init {
        RippleAttacher().attach(itemView)
    }

    override fun onAttached(saveStateBundle: Bundle) {
        boundEventId?.let { eventId ->
            onLiveMatchAttached(eventId, binding.eventSmallVisualizationView)
        }
    }

    override fun onDetached(saveStateBundle: Bundle) {
        boundEventId?.let { onLiveMatchDetached(it) }
        binding.eventMarketView.unbind()
    }

    override fun bind(binding: ItemHomeLiveMatchBinding, viewModel: Any) {
        viewModel as OfferEventCardUiState

        itemView.setOnClickListener {
            onEventClicked(viewModel.analyticsData, viewModel.eventUiModel.absoluteEvent)
        }

        with(binding.eventHeaderView) {
            val headerUiState = viewModel.headerUiModel
            visibility = if (headerUiState != null) View.VISIBLE else View.GONE
            headerUiState?.let { bind(it) }
        }
        with(binding.eventView) { bind(viewModel.eventUiModel) }
        with(binding.eventProgressView) {
            val progressState = viewModel.eventProgressUiModel
            progressState?.let { bind(it) }
            visibility = if (progressState != null) View.VISIBLE else View.GONE
        }

        val newEventId = viewModel.betRadarEventId?.let { T_2.g3(it) }
        with(binding.eventSmallVisualizationView) {
            clipToOutline = true
            // A different event is now bound: release the previous visualization and collapse the view
            if (boundEventId != null && boundEventId != newEventId) {
                boundEventId?.let(onLiveMatchDetached)
                setViewHeight(0)
            }
        }
        // Example with boundEventId "A" and a new ID "B": A is released and the view collapsed
        // above, and B is attached below. With a new ID of null, A is released and nothing is
        // attached. With the same ID, nothing is released but the attach callback runs again.
        boundEventId = newEventId
        newEventId?.let { eventId ->
            onLiveMatchAttached(eventId, binding.eventSmallVisualizationView)
        }

        with(binding.eventMarketView) {
            val marketUiState = viewModel.marketUiState
            visibility = if (marketUiState == null) View.GONE else View.VISIBLE
            marketUiState?.let {
                val analyticsData = viewModel.analyticsData
                // analyticsData is captured when this lambda is built, so a selection click
                // reports the data of the model bound at that time.
                bind(it) { selection -> onSelectionClicked(analyticsData, selection) }
            }
        }
    }
}
