package app.sport

import com.norrivia.sport.model.Sport
import localization.LocalizationManager
import sport.SportUiModel

/**
 * Turns a [Sport] into what the screens show of it: its translated name (label
 * "label_sport_<sport>", e.g. "label_sport_ice_hockey"), else its readable enum name ("Ice hockey").
 */
class SportUiMapper(private val localizationManager: LocalizationManager) {

    fun map(sport: Sport): SportUiModel = SportUiModel(
        id = sport.id,
        name = localizationManager.findLabel("label_sport_${sport.name.lowercase()}") ?: readableName(sport),
    )

    /** [sport] as the search results' headers show it (the same as [map]). */
    fun mapToUiModel(sport: Sport): SportUiModel = map(sport)

    /** [sport] as the event lists' headers show it (the same as [map]). */
    fun mapSport(sport: Sport): SportUiModel = map(sport)

    private fun readableName(sport: Sport): String =
        sport.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
