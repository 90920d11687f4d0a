package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.widget.LinearLayout
import com.norrivia.event.ui.EventView
import com.norrivia.stats.feature.common.form.MatchFormView

/**
 * View binding of item_soccer_team_fixtures_past_match (velrabex.PastMatchBindingInflater): a soccer
 * team's played match, its event card and the team's result in it.
 */
class ItemSoccerTeamFixturesPastMatchBinding(
    private val rootView: LinearLayout,
    val event: EventView,
    val form: MatchFormView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
