/*
 * Texts and rules of the upcoming challenge; unlike Challenge, it carries no times.
 */
package league

data class NextChallenge(
    val type: LocalizationKey,
    val name: LocalizationKey,
    val description: LocalizationKey,
    val rules: List<Any?>,
)
