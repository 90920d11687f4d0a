/*
 * Describes a challenge's start and end instants, localized texts, rules, optional next challenge
 * and decimal-points flag.
 */
package league

import kotlinx.datetime.Instant as ExpiryTime

data class Challenge(
    val start: ExpiryTime,
    val end: ExpiryTime,
    val type: LocalizationKey,
    val name: LocalizationKey,
    val description: LocalizationKey,
    val rules: List<Any?>,
    val nextChallenge: NextChallenge?,
    val arePointsDecimal: Boolean,
)
