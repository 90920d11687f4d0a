/*
 * A finished challenge with its time window, type, name and division id, but no description or
 * rules.
 */
package league

import kotlinx.datetime.Instant as ExpiryTime

data class PastChallenge(
    val start: ExpiryTime,
    val end: ExpiryTime,
    val type: LocalizationKey,
    val name: LocalizationKey,
    val divisionId: DivisionId,
    val arePointsDecimal: Boolean,
)
