package com.norrivia.offer.feature.databinding

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bindings.ActivePromotionMultiConditionProgressItemBinding
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * View binding of fragment_sport_events, the Sports tab's event list of one day: the popular super
 * bets row, the empty screen, the two filter bars and the event list.
 */
class FragmentSportEventsBinding(
    private val rootView: LinearLayout,
    val popularRecyclerView: RecyclerView,
    val emptyScreen: ActivePromotionMultiConditionProgressItemBinding,
    val filterView1: FloatingFilterView,
    val filterView2: FloatingFilterView,
    val recyclerView: PullFilterRecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
