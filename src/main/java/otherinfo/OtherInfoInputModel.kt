package otherinfo

import com.ixvavan.MatchDetail
import com.norrivia.stats.feature.competition.model.DravaNiaSource

/**
 * What the other information of a general-sport match is built from: the match, the base url of
 * the static flag images ([flagName]) and the screen that the competition row's details are opened
 * from ([matchDetailsFlag]; none: the competition details' default).
 */
data class OtherInfoInputModel(
    val matchDetail: MatchDetail,
    val flagName: String?,
    val matchDetailsFlag: DravaNiaSource? = null,
)
