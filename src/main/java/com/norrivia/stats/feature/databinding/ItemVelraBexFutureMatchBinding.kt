package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.widget.FrameLayout
import com.norrivia.event.ui.EventView

/**
 * View binding of item_soccer_fixtures_future_match (velrabex.FutureMatchBindingInflater): a soccer
 * team's match still to be played, its event card.
 */
class ItemVelraBexFutureMatchBinding(
    private val rootView: FrameLayout,
    val event: EventView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
