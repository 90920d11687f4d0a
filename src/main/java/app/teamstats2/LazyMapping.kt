/*
 * Defers one of two tennis match mappings until it is invoked: either the flag, through the stats
 * mapper's flag mapper, or a ground type bonus label built with the mapper's localization and
 * resources.
 */
package app.teamstats2

import app.label.BonusLabel
import app.matchinput.TennisMatchInput
import com.ixvavan.GroundType
import com.norrivia.core.flag.RemoteFlagMapperInputModel

class LazyMapping(
    private val mapper: MatchStatsMapper,
    private val input: TennisMatchInput,
    private val kind: Int
): () -> Any? {

    // kind 0 maps the flag, any other kind maps the ground type label
    override fun invoke(): Any? {
        // Any kind other than 0 takes the ground branch, so kind 1 and kind 5 behave the same.
        return when (kind) {
            0 -> {
                mapper.flagMapper.map(
                    RemoteFlagMapperInputModel(input.flagId, input.flagCode)
                )
            }
            else -> with(mapper) {
                // A null ground type makes the whole call return null instead of a label.
                input.groundType?.let { groundType ->
                    val groundLabelText = when (groundType) {
                        GroundType.GROUNDTYPE_CLAY -> localize("label_h2h_tennis_ground_type_clay")
                        GroundType.GROUNDTYPE_GRASS -> localize("label_h2h_tennis_ground_type_grass")
                        GroundType.GROUNDTYPE_HARD -> localize("label_h2h_tennis_ground_type_hard")
                        GroundType.GROUNDTYPE_INDOOR -> localize("label_h2h_tennis_ground_type_indoor")
                        // An unknown ground type still yields a label, with empty text but the
                        // same colours.
                        GroundType.GROUNDTYPE_UNKNOWN -> ""
                    }
                    val resProvider = mapper.resProvider
                    BonusLabel(
                        text = groundLabelText,
                        background = resProvider.resolveAttribute(2130969366),
                        foreground = resProvider.resolveAttribute(2130969375)
                    )
                }
            }
        }
    }
}
