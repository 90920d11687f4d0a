/*
 * Builds a cup header model from a Cup: title, country flag, ids, localized stage name and a
 * wrapper set to the cup tab. Both entry points reach createCupViewModel, which returns null when
 * the cup has no competition.
 */
package app.cup

import app.async.CommonUtils
import app.cup.mapper.CupHeaderMapper
import flag.FlagMapper
import localization.LocalizationManager
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Cup
import com.ixvavan.CupRound
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.model.DravaNiaTabType
import statsmapper.StatsGeneralShortEventViewMapper

class CupViewModelMapper(
    val localizationManager: LocalizationManager,
    val flagMapper: FlagMapper,
    private val shortMatchMapper: StatsGeneralShortEventViewMapper
) : CupHeaderMapper {
    /**
     * The header of [cup] on the page of a cup tie, for the match [matchId] (its stats id, kept in
     * the header's wrapper): [createCupViewModel] with that id as a number.
     */
    override fun map(cup: Cup, matchId: String?, cupRound: CupRound?, staticUrl: String): CupHeaderViewModel? =
        createCupViewModel(cup, matchId?.toLongOrNull(), cupRound, staticUrl)

    /**
     * cupId is used only as the wrapper's stage; via map, a null or non-numeric id leaves it null.
     */
    fun createCupViewModel(cup: Cup, cupId: Long?, cupRound: CupRound?, staticUrl: String): CupHeaderViewModel? =
        cup.competition?.run {
            // Title falls back from tournament name to season name to competition name; a cup with
            // no tournament but with a season uses the season's name.
            val label = cup.tournament?.name
                ?: cup.season?.name
                ?: cup.competition!!.name

            // A flag is mapped only when the category has a country code; otherwise flagViewModel
            // is null.
            val validCup = if (cup.category?.countryCode != null) cup else null

            val flagViewModel =
                validCup?.category?.let {
                    it.countryCode?.let {
                        flagMapper.mapToViewModel(
                            RemoteFlagMapperInputModel(
                                it,
                                staticUrl,
                                false,
                                null
                            ),
                        )
                    }
                }
            val competitionId = cup.competition!!.id
            // A cup without a season gets season id 0, the same value CupAnimatorListener reports
            // when a row has no header.
            val seasonId = cup.season?.id ?: 0

            val cupSeasonId = "label_team_see_cup_tree"

            // Stage name is null without a round or a round label; otherwise the label is passed
            // through CommonUtils.toSpannable with the localization manager and flattened to plain
            // text.
            CupHeaderViewModel(
                title = label,
                flagViewModel = flagViewModel,
                competitionId = competitionId,
                seasonId = seasonId,
                seeCupTreeLabel = T_2.H2(cupSeasonId),
                cupStageName = cupRound?.let { round -> round.label?.let { CommonUtils.toSpannable(localizationManager, it).toString() } },
                wrapper = DravaNiaWrapper(
                    competitionTitle = cup.competition?.name,
                    sportId = cup.sportId,
                    categoryId = cup.category?.id,
                    competitionId = cup.competition?.id,
                    defaultSeasonId = cup.season?.id,
                    defaultTabType = DravaNiaTabType.CUP,
                    stage = cupId
                )
            )
        }
}
