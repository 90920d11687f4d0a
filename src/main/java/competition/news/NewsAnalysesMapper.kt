/*
 * Holds the analysis mappers plus localization and resource access, and exposes four Lazy
 * placeholder states. Each is computed by an AnalysesSectionProvider that calls back into this
 * instance. Since the providers read this object's members, the values are built on first value
 * access, after construction.
 */
package competition.news

import analysiscard.AnalysisCardMapper
import localization.LocalizationManager
import mapper.LocalizationBase
import resources.ResourceProvider
import selection.AnalysisSelectionItemMapper

internal class NewsAnalysesMapper(
    val analysisCardMapper: AnalysisCardMapper,
    val analysisSelectionItemMapper: AnalysisSelectionItemMapper,
    localizationManager: LocalizationManager,
    resProvider: ResourceProvider
) : LocalizationBase(localizationManager) {

    /**
     * Public so that AnalysesSectionProvider can reach it through with(owner).
     */
    val resProvider = resProvider

    val emptyStateSection = lazy(
        AnalysesSectionProvider(
            owner = this,
            index = 0
        )
    )

    val ctaSection = lazy(
        AnalysesSectionProvider(
            owner = this,
            index = 1
        )
    )

    val loginSection = lazy(
        AnalysesSectionProvider(
            owner = this,
            index = 2
        )
    )

    val joinSection = lazy(
        AnalysesSectionProvider(
            owner = this,
            index = 3
        )
    )

}
