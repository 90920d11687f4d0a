package event.header

import com.norrivia.sport.model.Sport

/**
 * The header line of an event card: the competition's name, with the country (category) it is
 * played in as the second line. Without a competition name the country is the title.
 */
class EventHeaderMapper {

    /**
     * [sportId] the event's sport, [tournamentName] and [countryName] its competition and country,
     * [countryIso] the kind of country flag the header shows (1: the country's flag).
     */
    data class Input(
        val sportId: Sport?,
        val tournamentName: String?,
        val countryName: String?,
        val countryIso: Int,
    )

    fun map(input: Input): EventHeaderUiState {
        val tournament = input.tournamentName?.takeIf { it.isNotBlank() }
        val country = input.countryName?.takeIf { it.isNotBlank() }
        return EventHeaderUiState(
            title = tournament ?: country.orEmpty(),
            subtitle = if (tournament != null) country else null,
        )
    }
}
