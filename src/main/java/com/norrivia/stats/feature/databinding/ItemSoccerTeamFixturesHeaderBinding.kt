package com.norrivia.stats.feature.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of item_soccer_team_fixtures_header (TeamFixturesHeaderBindingInflater): the
 * competition header of a team's fixtures, with the competition name, the country and its flag.
 */
class ItemSoccerTeamFixturesHeaderBinding(
    val competitionNameTextView: TextView,
    val countryTextView: TextView,
    private val rootView: ConstraintLayout,
    val flagView: RemoteFlagView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
