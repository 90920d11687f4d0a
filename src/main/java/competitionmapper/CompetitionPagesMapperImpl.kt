package competitionmapper

import app.offer.odds.OfferUiUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.navigation.StatsScreenType
import competitioninput.CompetitionPagesInput
import localization.LocalizationManager
import pages.PageViewModel

/**
 * The pages of a competition's details (competition.details.DravaNiaViewModel) from its data: of
 * the pages, those whose screens the app has, the season's results (kind 1: any loaded season has
 * results, a results screen with a WelriLixArgsData.GeneralResults, as the competition pages'
 * results tab builds it); the competition has none of the others here (null). The pager has no
 * settings of its own (null).
 */
class CompetitionPagesMapperImpl(
    private val localizationManager: LocalizationManager,
) : CompetitionPagesMapper {

    override fun mapPage(input: CompetitionPagesInput, kind: Int): PageViewModel? = when (kind) {
        1 -> resultsPage(input)
        else -> null
    }

    override fun mapListPage(input: CompetitionPagesInput, selections: List<Any?>): PageViewModel? = null

    override fun mapSportPage(input: CompetitionPagesInput, sportId: Int, kind: Int): PageViewModel? = null

    override fun mapPagerConfig(config: Any?): Any? = config

    private fun resultsPage(input: CompetitionPagesInput): PageViewModel? {
        val season = input.season.dataOrNull() ?: return null
        val details = input.details.dataOrNull()
        return ScreenPageViewModel(
            DravaNiaPageType.RESULTS,
            localizationManager.getText("competition_details_tab_results"),
            StatsScreenType.COMPETITION_DETAILS_RESULTS,
            WelriLixArgsData.GeneralResults(
                competitionId = details?.competition?.let(OfferUiUtils::competitionKey).orEmpty(),
                categoryId = details?.category?.let { T_2.c3(it.id) },
                sportId = details?.category?.let { T_2.k3(it.sportId) },
                seasonCode = OfferUiUtils.seasonKey(season),
                offerSlug = 0,
            ),
        )
    }
}

/** A page that opens the screen [screenType] with [args]. */
class ScreenPageViewModel(
    pageType: DravaNiaPageType,
    title: CharSequence,
    val screenType: NavigationKey,
    private val args: Any?,
) : PageViewModel(pageType, title) {
    override fun pageArgs(): Any? = args
}
