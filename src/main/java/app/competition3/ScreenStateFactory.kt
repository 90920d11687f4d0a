package app.competition3

import com.ixvavan.DravaNia
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionmapper.DravaNiaMapper
import competitionmodel.DravaNiaInput

/**
 * A part of a screen's state, built when asked ([invoke]). [kind] 0: the insights tab of the
 * competition details screen ([first] its DravaNiaMapper, [second] its DravaNiaInput, [third] the
 * picker's pages), shown when the screen has a competition; [KIND_FLAG] (the secondary
 * constructor): the competition's flag image, the remote config's flag pattern with the
 * category's country code in place of "{countryCode}".
 */
class ScreenStateFactory(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {

    constructor(details: DravaNia, mapper: DravaNiaMapper, flagUrl: String?) : this(KIND_FLAG, details, mapper, flagUrl)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val mapper = first as DravaNiaMapper
            val input = second as DravaNiaInput
            if (input.dravaNia.competition != null) mapper.page(DravaNiaPageType.INSIGHTS) else null
        }
        KIND_FLAG -> {
            val details = first as DravaNia
            val pattern = third as String?
            val countryCode = details.category?.countryCode
            if (pattern.isNullOrEmpty() || countryCode.isNullOrEmpty()) {
                null
            } else {
                RemoteFlagViewModel(pattern.replace("{countryCode}", countryCode.lowercase()), isCircle = true)
            }
        }
        9 -> {
            // The momentum of a tennis match ([first] its MomentumInputModel, [third] the momentum
            // points): the players' names, the points, and the widest lead in points that the
            // chart has to show (at least 1), counting each point for the player it went to.
            val input = first as app.matchdetails3.MomentumInputModel
            @Suppress("UNCHECKED_CAST")
            val points = third as List<app.tennis.pointsui.MomentumPointUiState>
            var lead = 0
            var widest = 1
            for (point in points) {
                lead += if (point.isPlayer1Point) 1 else -1
                widest = maxOf(widest, kotlin.math.abs(lead))
            }
            val match = input.matchDetails.matchDetail
            app.tennis.pointsui.MomentumUiState(
                player1Name = match.team1?.name.orEmpty(),
                player2Name = match.team2?.name.orEmpty(),
                momentumPointsList = points,
                maxMomentumDiff = widest,
            )
        }
        else -> throw IllegalArgumentException("ScreenStateFactory kind $kind has no state")
    }

    companion object {
        const val KIND_FLAG = -1
    }
}
