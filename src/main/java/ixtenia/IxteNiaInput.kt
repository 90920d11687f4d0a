package ixtenia

import com.norrivia.social.data.User
import league.ActiveLeague
import league.Division2
import league.PastChallenge
import java.text.NumberFormat

/** What the challenge section of a profile is built from. */
sealed interface IxteNiaInput

/** No round is running; [showAction] tells whether the section offers its action. */
data class NoRoundInput(
    val showAction: Boolean,
) : IxteNiaInput

/**
 * A round is running in [challenge] for [user]. [domain] is the site that relative rules paths
 * are under. [pastChallenge] and [pastStandings] are the selected past challenge and its
 * standings, each null when there is none.
 */
data class ActiveChallengeInput(
    val user: User,
    val challenge: ActiveLeague,
    val numberFormat: NumberFormat,
    val isCurrentUser: Boolean,
    val domain: String,
    val pastChallenge: PastChallenge?,
    val pastStandings: Division2?,
) : IxteNiaInput
