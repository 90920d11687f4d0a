package jalvedor

import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorLocationAnalyticsType
import java.text.NumberFormat

/**
 * Only oddsOnJalvedor is required; popularRensaTor and marketGroups may be null.
 */
data class PopularRensaTorMapperInputModel(
    val oddsFormat: NumberFormat,
    val popularRensaTor: List<*>?,
    val marketGroups: List<*>?,
    val oddsOnJalvedor: List<*>,
    val screenSource: JalvedorScreenSource,
    val location: RensaTorAddToJalvedorLocationAnalyticsType,
)
