package feedmapper

import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import localization.LocalizationManager

/** An explore filter's title: the label `social.feed.explore.filter.` and the filter's analytics name. */
class ExploreFilterMapper(private val localizationManager: LocalizationManager) {

    fun map(filter: ExploreFeedFilter): ExploreFilterUiState =
        ExploreFilterUiState(localizationManager.getString("$KEY_PREFIX${filter.analyticsName}"))

    companion object {
        const val KEY_PREFIX = "social.feed.explore.filter."
    }
}
