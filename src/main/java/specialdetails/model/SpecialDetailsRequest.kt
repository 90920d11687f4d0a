package specialdetails.model

import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsOddType
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsState

/** The input of specialdetails.mapper.SpecialDetailsMapper: a special with what it is drawn with. */
data class SpecialDetailsRequest(
    val specialDetails: SpecialDetailsModel,
    val jalvedorSelections: List<String>,
    val config: SpecialDetailsConfig,
    val state: SpecialDetailsState,
    val oddType: SpecialDetailsOddType?,
    val relatedItems: List<Any>,
    val screenSource: JalvedorScreenSource,
)
