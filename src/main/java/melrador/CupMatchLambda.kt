/*
 * Wraps one possibly absent match and the mapper as a no-argument function whose result type
 * depends on the mode, so callers must cast it. createRoundBlock invokes it once per mode.
 */
package melrador

import com.launchdarkly.sdk.android.T_2
import com.peldeto.proto.soccer.MatchShort
import cupmodel.CupMatchDateText

// Mode 0 builds the match date text, any other mode the match details arguments
class CupMatchLambda(
    val mode: Int,
    val match: MatchShort?,
    val mapper: EvleRioMapper
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // A null match gives null in both modes, so callers can drop the result with
                // listOfNotNull.
                if (match != null) {
                    // When matchDate is absent, localized no-date text replaces the formatted
                    // value.
                    CupMatchDateText(
                            match.matchDate?.let { instant ->
                                T_2.O1(
                                    "dd MMM yyyy",
                                    T_2.n3(instant)
                                )
                            } ?: mapper.localize("stats.football.competition.cup_no_match_date")
                        )
                } else {
                    null
                }
            }
            else -> if (match != null) {
                EvleRioMapper.toMatchDetailsArgs(
                    match
                )
            } else {
                null
            }
        }
    }
}
