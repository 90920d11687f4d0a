package app.offer.sport

import app.offer.odds.MarketGroup
import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import app.offer.odds.Team
import com.norrivia.offer.domain.model.EventType
import com.norrivia.offer.domain.model.OddStatus
import com.norrivia.sport.model.Sport
import offer.model.Event
import offer.model.EventOdd

/**
 * An offer event of the offer repository ([Event]) as the event cards and the jalvedor (≈betslip)
 * use it ([MatchEvent]): the ids turned to numbers where the cards want them, the sport looked up
 * by its offer id, the teams from the home and away names, and each odd locked unless it is active.
 */
fun Event.toMatchEvent(): MatchEvent =
    MatchEvent(
        id = id,
        name = name,
        sport = Sport.fromOfferSportId(sportId.toIntOrNull()),
        categoryId = categoryId?.toLongOrNull(),
        categoryName = categoryName,
        tournamentId = tournamentId?.toLongOrNull(),
        tournamentName = tournamentName,
        startTime = startTime,
        isLive = isLive,
        isLocked = isLocked,
        betRadarId = betRadarId,
        odds = odds.map(EventOdd::toOdd),
        homeTeam = home?.let { Team(name = it) },
        awayTeam = away?.let { Team(name = it) },
        // An outright has one name and no sides.
        eventType = if (home == null && away == null) EventType.OUTRIGHT else EventType.REGULAR,
    )

/** An offer odd as the jalvedor takes it: locked unless it is active, with its market. */
fun EventOdd.toOdd(): Odd =
    Odd(
        uuid = uuid,
        name = name,
        value = value,
        label = specialBetValue,
        marketGroup = marketId?.let { MarketGroup(it, marketName) },
        marketName = marketName,
        isLocked = status != OddStatus.ACTIVE,
    )
