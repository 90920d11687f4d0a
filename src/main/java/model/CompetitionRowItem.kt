package model

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData

/**
 * The competition row of a soccer match's stats (dorranix.ui.CompetitionViewHolder): its badge
 * (the round), the category's flag and the competition's name, which opens the competition where
 * [competitionArgsData] is given; the row's top and bottom padding, whether it is striped and
 * whether it closes its section.
 */
data class CompetitionRowItem(
    val badgeText: CharSequence?,
    val flagInfo: RemoteFlagViewModel?,
    val infoText: CharSequence?,
    val competitionArgsData: DravaNiaArgsData?,
    val paddingTop: Int,
    val paddingBottom: Int,
    val isStripe: Boolean,
    val hasBottomSeparator: Boolean,
)
