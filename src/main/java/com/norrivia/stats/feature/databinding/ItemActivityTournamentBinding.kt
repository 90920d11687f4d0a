package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaWrappedTextView
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of item_activity_tournament: a tournament of a tennis player's activity, its icon,
 * title and date with the expand arrow, and the info row (venue flag and name, the dot before the
 * ground type, the ground type and the status).
 */
class ItemActivityTournamentBinding(
    private val rootView: ConstraintLayout,
    val dotAfterVenue: View,
    val tournamentDate: TextView,
    val tournamentExpandArrow: ImageView,
    val tournamentGroundIndicator: TextView,
    val tournamentIcon: ImageView,
    val tournamentInfoHolder: ConstraintLayout,
    val tournamentLocation: TextView,
    val tournamentLocationFlag: RemoteFlagView,
    val tournamentTitle: NorriviaWrappedTextView,
    val tournamentStatus: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
