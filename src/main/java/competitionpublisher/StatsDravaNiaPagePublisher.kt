package competitionpublisher

import com.norrivia.stats.feature.competition.model.DravaNiaPageType

/** Where a competition's pages ask its details pager to open one of them. */
interface StatsDravaNiaPagePublisher {
    fun publish(pageType: DravaNiaPageType)
}
