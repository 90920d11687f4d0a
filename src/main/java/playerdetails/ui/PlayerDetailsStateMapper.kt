/*
 * Maps combined RxJava inputs into player details states: a header state in mode 0 and a pages
 * state in any other mode. Each input is a Pair of a PlayerOverviewState and a second value, which
 * is a thumbnail URL for the header or a boolean for the pages. Both paths read the mappers and
 * the screen arguments from the presenter. The header path picks a team and builds a jersey, a
 * flag and two lists of rows; the pages path builds up to three tabs and a start index.
 */
package playerdetails.ui

import io.reactivex.rxjava3.functions.Function
import app.async.CommonUtils
import app.bonus.ui2.RemoteFlagProvider
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.common.jersey.SimpleJerseyUiState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.common.GenericText
import com.peldeto.proto.soccer.PlayerForm
import com.peldeto.proto.soccer.DormeRo
import com.peldeto.proto.soccer.PlayerTeamInfo
import com.peldeto.proto.soccer.Team
import overview.PlayerOverviewState
import pages.PagesState
import playerdetails.pager.SoccerPlayerDetailsPagerHeaderMapperInputData
import playerdetails.pager.SoccerPlayerDetailsPagerPagesMapperInputData
import playerdetails2.PlayerDetailsTabFactory
import playerdetails2.StartPageFilter
import playerheader.InfoRow
import playerheader.PlayerHeaderUiState
import statsmapper.CollectionUtils
import tabfactory.PlayerFormTabFactory
import tabs.TabItem

internal class PlayerDetailsStateMapper(private val presenter: PlayerDetailsPresenter, private val mode: Int) : Function<Any, Any> {

   override fun apply(param1Object: Any): Any {
      val mode = this.mode;
      return when (mode) {
         0 -> toHeaderState(param1Object);
         else -> toPagesState(param1Object);
      }
   }

   fun toPagesState(param1Object: Any): PagesState {
      val nullsLast: PlayerOverviewState = (param1Object as Pair<*, *>).component1() as PlayerOverviewState;
      val localizedPageTitles: Boolean = param1Object.component2() as Boolean;
      val detailsMapper = presenter.detailsMapper;
      val dormeRo: DormeRo = nullsLast.dormeRo;
      val argsData: PlayerDetailsArgsData = presenter.argsData;
      val any = SoccerPlayerDetailsPagerPagesMapperInputData(dormeRo, argsData, localizedPageTitles);
      val form: PlayerForm? = dormeRo.form;
      // The form tab factory gets a flag for whether the player's form has latest matches;
      // form?.latestMatches is null when there is no form.
      val hasData: Boolean = CollectionUtils.hasItems(form?.latestMatches);
      val teamTab = CommonUtils.invokeSafely(PlayerDetailsTabFactory(detailsMapper, any, 0)) as TabItem?;
      val tabItem = CommonUtils.invokeSafely(PlayerDetailsTabFactory(detailsMapper, any, 1)) as TabItem?;
      val tabItem2 = CommonUtils.invokeSafely(PlayerFormTabFactory(any, hasData, detailsMapper)) as TabItem?;
      // Tabs keep factory order, the two detail tabs and then the form tab, and any null result is
      // dropped, so the list holds zero to three tabs.
      val tabItems: List<TabItem> = listOfNotNull(teamTab, tabItem, tabItem2);
      val emptyState = detailsMapper.createEmptyState(null);
      // A null result falls back to the first tab: with tabs [A, B, C] and no match, the index is
      // 0, and it is also 0 when the list is empty.
      val startPageIndex: Int? = CollectionUtils.findStartPageIndex(tabItems, StartPageFilter(any));
      var index: Int;
      if (startPageIndex != null) {
         index = startPageIndex;
      } else {
         index = 0;
      }
      val pagesState = PagesState(tabItems, index, emptyState);
      return pagesState;
   }

   fun toHeaderState(param1Object: Any): HeaderState {
      val nullsLast: PlayerOverviewState = (param1Object as Pair<*, *>).component1() as PlayerOverviewState;
      // The second value must be a String here, not the Boolean that the pages path expects, or
      // the cast throws.
      val thumbnailUrl: String = param1Object.component2() as String;
      val headerMapper = presenter.headerMapper;
      val dormeRo: DormeRo = nullsLast.dormeRo;
      val argsData: PlayerDetailsArgsData = presenter.argsData;
      val any = SoccerPlayerDetailsPagerHeaderMapperInputData(dormeRo, argsData, thumbnailUrl);

      // Prefer the team the screen was opened for, else the player's first team
      val teamInfo: PlayerTeamInfo? = dormeRo.teamInfos.firstOrNull { it.team?.id == any.argsData.teamInfo.teamId }
         ?: any.dormeRo.teamInfos.firstOrNull();

      // A jersey already present in the screen arguments wins; only when there is none is one
      // built from the team data.
      var jerseyUiState: SimpleJerseyUiState? = any.argsData.teamInfo.jerseyUiState;
      if (jerseyUiState == null) {
         val jerseyViewMapper = headerMapper.jerseyViewMapper;
         val team: Team? = teamInfo?.team;
         if (teamInfo != null && team != null) {
            jerseyUiState = jerseyViewMapper.createJerseyUiState(team.sportId, teamInfo.shirtNumber);
         } else {
            jerseyUiState = null;
         }
         // This fallback jersey has no shirt number and uses the argument's sport id, or soccer's
         // betRadarSportId when that id is null.
         if (jerseyUiState == null) {
            val sportId: Int = any.argsData.teamInfo.sportId ?: Sport.SOCCER.betRadarSportId;
            jerseyUiState = jerseyViewMapper.createJerseyUiState(sportId, null);
         }
      }

      val name: String = any.dormeRo.player?.name ?: "";
      val hasCountryCode: Boolean = any.dormeRo.player?.countryCode != null;
      val remoteFlagViewModel = CommonUtils.invokeIf(RemoteFlagProvider(headerMapper, 3, any), hasCountryCode) as RemoteFlagViewModel?;

      val teamName: String? = any.argsData.teamInfo.teamName;
      // The team text prefers the argument's team name, then the team's own name, then an empty
      // string that the blank filter later removes.
      val teamRow: InfoRow? = if (teamInfo != null) InfoRow(teamName ?: teamInfo.team?.name ?: "") else null;
      val playerPosition: CharSequence? = any.argsData.playerInfo.playerPosition;
      val localizationManager = headerMapper.localizationManager;
      // A position from the arguments wins over the localized position name of the chosen team.
      val positionRow: InfoRow? = if (teamInfo != null) {
         InfoRow(playerPosition ?: CommonUtils.toSpannableProto(localizationManager, teamInfo.positionName))
      } else {
         null
      };
      // Blank texts are dropped before the last row is marked, so isLast lands on the last visible
      // row.
      val arrayList: List<InfoRow> = listOfNotNull(teamRow, positionRow).filter { it.text.isNotBlank() };
      // Example: a team row "FC North" and a blank position leave one row at index 0, and that row
      // gets isLast true.
      val infoRows: List<InfoRow> = arrayList.mapIndexed { index, row -> row.copy(isLast = index == arrayList.size - 1) };

      val height: String? = any.dormeRo.player?.height;
      val heightRow: InfoRow? = if (height != null) InfoRow(height, localizationManager.getString("units_cm")) else null;
      val weight: String? = any.dormeRo.player?.weight;
      val weightRow: InfoRow? = if (weight != null) InfoRow(weight, localizationManager.getString("units_kg")) else null;
      val birthDate: String? = any.dormeRo.player?.birthDate;
      // The birth date is turned into an age before display and paired with a years unit.
      val birthRow: InfoRow? = if (birthDate != null) {
         InfoRow(CollectionUtils.birthDateToAge(birthDate), localizationManager.getString("units_year"))
      } else {
         null
      };
      val preferredFootName: GenericText? = any.dormeRo.player?.preferredFootName;
      val footRow: InfoRow? = if (preferredFootName != null) {
         InfoRow(CommonUtils.toSpannableProto(localizationManager, preferredFootName))
      } else {
         null
      };
      // The same filtering and last-row marking apply here; with height, weight and foot present
      // but no birth date, the foot row comes last.
      val arrayList2: List<InfoRow> = listOfNotNull(heightRow, weightRow, birthRow, footRow).filter { it.text.isNotBlank() };
      val detailRows: List<InfoRow> = arrayList2.mapIndexed { index, row -> row.copy(isLast = index == arrayList2.size - 1) };

      val playerHeaderUiState = PlayerHeaderUiState(name, jerseyUiState, remoteFlagViewModel, infoRows, detailRows);
      val headerState = HeaderState(playerHeaderUiState);
      return headerState;
   }
}
