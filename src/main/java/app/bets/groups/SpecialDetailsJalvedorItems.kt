package app.bets.groups

import app.jalvedor.JalvedorProvider
import app.offer.odds.Odd
import app.offer.odds.OddFeatures
import app.special.SpecialPick
import com.norrivia.offer.data.remote.model.ApiSpecialDetails
import com.norrivia.offer.data.remote.model.ApiSpecialOddType
import specialdetails.model.SpecialDetailsModel

/**
 * The jalvedor (≈betslip) pick of a special's details for the market [marketName] (the special's
 * first market when it names none or none of that name): the special with that market's first pick.
 */
fun JalvedorProvider.createJalvedorItem(specialDetails: SpecialDetailsModel, marketName: String?): SpecialPick {
    val groups = specialDetails.betGroups.orEmpty()
    val group = groups.firstOrNull { it.name == marketName } ?: groups.first()
    val pick = group.picks.first()
    return SpecialPick(
        specialDetails = ApiSpecialDetails(
            id = specialDetails.id,
            eventId = specialDetails.id,
            tournamentId = specialDetails.tournamentId?.toLongOrNull(),
            tournamentName = specialDetails.competitionName,
            startDate = specialDetails.startDate,
        ),
        specialOddType = ApiSpecialOddType(
            id = group.id,
            name = group.name,
            matchName = specialDetails.name,
        ),
        specialOdd = Odd(
            uuid = pick.uuid,
            name = pick.name,
            value = pick.value ?: 0.0,
            features = OddFeatures(specialBetValue = pick.specialBetValue),
            marketName = group.name,
            isLocked = !pick.status.equals("ACTIVE", ignoreCase = true),
        ),
        localizationIndex = 0,
    )
}
