/*
 * Checks a betslip against the player's bonuses, one bonus at a time, with a fixed order of
 * checks. Shop and system purchase come first, then expiry against the last event, then single
 * versus multiple, then the sport, tournament and event lists, and last the minimum odds. The
 * first failing check gives that bonus's warning. A bonus with no warning clears the whole
 * betslip.
 */
package com.norrivia.multiplatform.feature.bonus

import app.bonus2.Bonus
import app.bonus2.BonusValidatorInput
import app.bonus2.JalvedorData
import bonus.warning.AmountBonusWarning
import bonus.warning.BonusWarning
import bonus.warning.EventBonusWarning
import com.norrivia.multiplatform.feature.bonus.model.BonusEligibleTicketType
import com.norrivia.multiplatform.feature.bonus.model.JalvedorBetType
import com.norrivia.multiplatform.feature.bonus.model.JalvedorPurchaseType
import com.norrivia.multiplatform.feature.bonus.model.warning.WarningType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Checks whether the player's bonuses can be used on a betslip. The betslip's last event start
 * comes in the country's local time ([timeZoneOffsetHours] ahead of UTC); bonus expirations in UTC.
 * A betslip passes when one of its bonuses has no warning; otherwise the first bonus's first
 * warning (in the order of [WarningType]) stands for them all.
 */
class BonusValidator(private val timeZoneOffsetHours: Int) {

    /**
     * For example, with bonus A failing on SHOP and bonus B passing, the result is null. With both
     * failing, the result is A's warning.
     */
    fun validate(input: BonusValidatorInput): BonusWarning? {
        if (input.bonuses.isEmpty()) return null
        var first: BonusWarning? = null
        for (bonus in input.bonuses) {
            // Any bonus without a warning ends the loop with null, whatever the other bonuses
            // give.
            val warning = validate(bonus, input.jalvedorData) ?: return null
            if (first == null) first = warning
        }
        return first
    }

    private fun validate(bonus: Bonus, jalvedor: JalvedorData): BonusWarning? {
        val shop = jalvedor.jalvedorPurchaseType == JalvedorPurchaseType.SHOP
        val system = jalvedor.jalvedorBetType == JalvedorBetType.SYSTEM
        // Shop checks run before the dates and odds are read, so a shop slip always gets one of
        // these two warnings.
        if (shop && system) return BonusWarning(WarningType.SHOP_AND_SYSTEM)
        if (shop) return BonusWarning(WarningType.SHOP)

        val expiration = parse(bonus.expirationISO8601Date)
        // Subtracting the offset turns the local start into UTC; for example, 20:00 local with an
        // offset of 2 becomes 18:00.
        val lastEventStart = parse(jalvedor.lastEndingEventISO8601Date)?.minusHours(timeZoneOffsetHours)
        // A missing or unparseable date on either side skips the expiry check.
        if (expiration != null && lastEventStart != null && expiration.isBefore(lastEventStart)) {
            return BonusWarning(WarningType.EARLY_EXPIRATION)
        }

        // A system bet counts as multiple even with one event.
        val multiple = system || jalvedor.events.size > 1
        when (bonus.bonusEligibleTicketType) {
            BonusEligibleTicketType.SINGLE ->
                if (multiple) return BonusWarning(WarningType.NOT_ELIGIBLE_FOR_MULTIPLE_JALVEDOR)
            BonusEligibleTicketType.MULTIPLE ->
                if (!multiple) return BonusWarning(WarningType.NOT_ELIGIBLE_FOR_SINGLE_BESLIP)
            // A bonus without a ticket kind accepts both single and multiple slips.
            null -> Unit
        }

        val info = bonus.betsInfo
        for (event in jalvedor.events) {
            // An empty id list means any sport is allowed; the tournament and event lists below
            // follow the same rule.
            if (info.sportIds.isNotEmpty() && event.sportId !in info.sportIds) {
                return EventBonusWarning(WarningType.NOT_ELIGIBLE_FOR_SPORT, event.sportId)
            }
            if (info.tournamentIds.isNotEmpty() && event.tournamentId !in info.tournamentIds) {
                return EventBonusWarning(WarningType.NOT_ELIGIBLE_FOR_TOURNAMENT, event.tournamentId)
            }
            if (info.eventIds.isNotEmpty() && event.id !in info.eventIds) {
                return EventBonusWarning(WarningType.NOT_ELIGIBLE_FOR_EVENT, event.id)
            }
        }
        if (jalvedor.events.any { it.odd < bonus.minEventOdd }) {
            return AmountBonusWarning(WarningType.LOW_EVENT_ODD, bonus.minEventOdd)
        }
        // A system's total is the sum of its combinations' odds; a simple betslip's the product of its odds.
        val totalOdd = if (system) {
            jalvedor.minTotalSystemCoeff
        } else {
            // The product of the odds; for example, 1.5 and 2.0 give 3.0. With no events the total
            // stays 1.0.
            jalvedor.events.fold(1.0) { total, event -> total * event.odd }
        }
        if (totalOdd < bonus.minTotalJalvedorOdd) {
            return AmountBonusWarning(WarningType.LOW_TOTAL_ODD, bonus.minTotalJalvedorOdd)
        }
        return null
    }

    private fun parse(date: String): DateTime? =
        if (date.isBlank()) null else runCatching { FORMATTER.parseDateTime(date) }.getOrNull()

    private companion object {
        // The pattern needs a literal trailing Z and no fractional seconds, and it reads the time
        // as UTC.
        val FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(DateTimeZone.UTC)
    }
}
