/*
 * Flattens a special's details, its odd type and one of its odds into a single pick, deriving
 * every field once in init from the three inputs and localizationIndex.
 */
package app.special

import app.offer.odds.Odd
import app.offer.odds.OfferUiUtils
import com.norrivia.offer.data.remote.model.ApiSpecialDetails
import com.norrivia.offer.data.remote.model.ApiSpecialOddType
import com.norrivia.offer.domain.model.EventRule
import org.joda.time.DateTime

data class SpecialPick(
    val specialDetails: ApiSpecialDetails,
    val specialOddType: ApiSpecialOddType,
    val specialOdd: Odd,
    val localizationIndex: Int
) {
    val rules: List<EventRule>?
    val tournamentId: Long?
    val startDate: DateTime?
    val updatedAt: String
    val eventId: Long?

    val specialId: Long?
    val oddTypeId: Long?
    val value: Long
    val line: String?
    val summary: String
    val oddTypeName: String?
    val subtitle: String?
    val label: String?
    val code: String?
    val sourceName: String?
    val detailsId: String
    val baseName: String
    val displayName: String
    val odds = specialOdd.odds

    init {
        // A null or blank bet value is treated as absent: name Winner with value 2.5 gives Winner
        // (2.5), and with a blank value just Winner.
        val specialBetValue = specialOdd.features.specialBetValue.let {
            if (it.isNullOrBlank()) null else it
        }
        baseName = specialOdd.name
        displayName = if (specialBetValue != null) "$baseName (${specialOdd.features.specialBetValue})" else baseName

        specialId = specialOdd.id
        oddTypeId = specialOddType.id
        code = specialOdd.code
        // The handicap must parse as a whole number; missing text or a decimal such as 1.5 yields
        // 0.
        value = specialOdd.specialOddHandicap?.handicap?.toLongOrNull() ?: 0
        // Unlike displayName, subtitle keeps the raw bet value, whether blank or null.
        subtitle = specialOdd.features.specialBetValue
        rules = specialOddType.rules?.map {
            EventRule(
                assetOrEventType = it.assetOrEventType,
                description = it.description,
                name = it.name,
                type = it.type
            )
        }
        eventId = specialDetails.eventId
        tournamentId = specialDetails.tournamentId
        startDate = specialDetails.startDate
        val tournamentName = "${OfferUiUtils.getPipeSeparatedPart(localizationIndex, specialDetails.tournamentName)}"
        val matchName = "${OfferUiUtils.getPipeSeparatedPart(localizationIndex, specialOddType.matchName)}"
        line = specialOdd.specialOddHandicap?.line
        // line is nullable, and a template prints null as the text null, so tournament T, no line
        // and match M give T, null, M.
        summary = "$tournamentName, $line, $matchName"
        updatedAt = "${specialDetails.updatedAt}"
        detailsId = "${specialDetails.id}"
        label = specialOdd.label
        oddTypeName = specialOddType.name
        sourceName = specialOdd.name
    }
}
