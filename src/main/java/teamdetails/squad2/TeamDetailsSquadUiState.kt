package teamdetails.squad2

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * The states of the team squad screen: loading, the squad's rows, or no squad to show.
 */
sealed class TeamDetailsSquadUiState {

    /** The squad is being loaded. */
    object Loading : TeamDetailsSquadUiState()

    /** The squad's [rows], in the order they are shown. */
    data class Content(val rows: List<Row>) : TeamDetailsSquadUiState()

    /** The team has no squad to show; [title] says so. */
    data class Empty(val title: CharSequence) : TeamDetailsSquadUiState()

    /** A row of the squad list. */
    sealed class Row {
        abstract val id: String

        /** The heading of a position group. */
        data class Header(override val id: String, val title: CharSequence) : Row()

        /** A player: shirt number and name; a tap opens [playerDetailsArgsData]. */
        data class Player(
            override val id: String,
            val shirtNumber: String,
            val name: CharSequence,
            val playerDetailsArgsData: PlayerDetailsArgsData,
        ) : Row()
    }
}
