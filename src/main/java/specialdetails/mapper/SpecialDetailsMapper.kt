package specialdetails.mapper

import app.offer.odds.OfferUiUtils
import core.state.ResultState
import localization.LocalizationManager
import specialdetails.model.SpecialDetailsGroupRow
import specialdetails.model.SpecialDetailsPickRow
import specialdetails.model.SpecialDetailsRequest
import specialdetails.model.SpecialDetailsRow

/**
 * Maps a special with its state to the rows of its details list: each bet group's header, and the
 * picks of the open groups (each marked when its odd is on the jalvedor, locked unless ACTIVE),
 * their prices in the config's odds format.
 */
class SpecialDetailsMapper(private val localizationManager: LocalizationManager) {

    fun map(request: SpecialDetailsRequest): ResultState {
        val details = request.specialDetails
        val languageId = request.config.languageId
        val format = request.config.offerConfig.oddsFormat
        val rows = mutableListOf<SpecialDetailsRow>()
        details.betGroups.orEmpty().forEachIndexed { index, group ->
            val groupId = group.id ?: (index + 1).toLong()
            val expanded = groupId in request.state.expandedBetGroupIds
            val groupName = OfferUiUtils.localizeName(languageId, group.name)
            rows += SpecialDetailsGroupRow(groupId, groupName, expanded)
            if (expanded) {
                group.picks.forEach { pick ->
                    rows += SpecialDetailsPickRow(
                        betGroupId = groupId,
                        eventId = details.id,
                        uuid = pick.uuid,
                        marketId = group.marketId,
                        marketName = groupName,
                        name = OfferUiUtils.localizeName(languageId, pick.name) +
                            (pick.specialBetValue?.takeIf { it.isNotBlank() }?.let { " ($it)" } ?: ""),
                        formattedValue = pick.value?.let { format.format(it) } ?: "-",
                        isSelected = pick.uuid in request.jalvedorSelections,
                        isLocked = !pick.status.equals("ACTIVE", ignoreCase = true),
                    )
                }
            }
        }
        return SpecialDetailsResultState(rows)
    }

    /** What the screen shows for a failed load: the general error text. */
    fun mapError(error: Throwable): Any =
        localizationManager.localize("label_general_error").ifBlank { error.message.orEmpty() }
}

/** The rows of a loaded special's details. */
class SpecialDetailsResultState(val rows: List<SpecialDetailsRow>) : ResultState(rows)
