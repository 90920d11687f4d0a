/*
 * Maps favourite teams input into grouped view data, then flattens that data into adapter rows.
 * buildViewModel drops excluded teams, groups the rest by category, marks the first and last team
 * of each group, and keys each group by a header model. toAdapterItems turns every group into a
 * spacer, a header, and team rows with dividers between them. createEmptyState supplies the
 * empty-screen model.
 */
package app.favorites.teams

import localization.LocalizationManager
import mapper.BaseMapper
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.menu.favorites.teams.adapter.FavoritesTeamsAdapter
import com.norrivia.menu.navigation.model.MenuTeamDetailsArgsData
import favoriteteamsmodel.FavoriteTeamItem
import favoriteteamsmodel.FavoriteTeamsInput
import favoriteteamsmodel.FavoriteTeamsViewModel
import emptystate.EmptyStateModel
import header.HeaderTextModel
import teamdetails.TeamDetailsArgs
import adapter.AdapterItemFactory

internal class FavoritesTeamsMapper(
    localizationManager: LocalizationManager,
) : BaseMapper<FavoriteTeamsInput, FavoriteTeamsViewModel>(localizationManager) {

    /**
     * The input is not read, so every call returns the same icon resource and the localized
     * "favorites_empty_teams" title.
     */
    override fun createEmptyState(
        input: FavoriteTeamsInput,
    ): EmptyStateModel {
        return EmptyStateModel(
            iconResId = 2130969784,
            titleText = localize("favorites_empty_teams"),
        )
    }

    override fun buildViewModel(
        input: FavoriteTeamsInput
    ): FavoriteTeamsViewModel {
        // Excluded teams are dropped before grouping, so they never count toward the first and
        // last flags.
        val filteredTeams = input.teams.filter { it.id !in input.filter.excludedIds }

        // groupBy keeps categories in order of first appearance and keeps each group's teams in
        // input order.
        val groupedByCategory = filteredTeams.groupBy { it.categoryId }

        // For a group of teams A, B and C, A is first and C is last; a group with one team is
        // both.
        val groupsWithMarkers = groupedByCategory.mapValues { (categoryId, teams) ->
            teams.mapIndexed { index, team ->
                FavoriteTeamItem(
                    teamId = team.id,
                    position = input.favorites.find { it.id == categoryId }?.position,
                    categoryId = categoryId,
                    categoryName = team.categoryName,
                    isFirst = index == 0,
                    isLast = index == teams.lastIndex,
                    teamDetailsArgs = TeamDetailsArgs(
                        team = team,
                        source = MenuTeamDetailsArgsData.Source.FAVORITES,
                    ),
                )
            }
        }

        return FavoriteTeamsViewModel(
            groups = groupsWithMarkers
                .mapKeys {
                    // The header text falls back to an empty string when no favourite matches;
                    // analyticsText is the category id as text and is reused as the header's
                    // adapter key.
                    HeaderTextModel(
                        headerText = input.favorites.firstOrNull { fav -> fav.id == it.key }?.name.orEmpty(),
                        analyticsText = it.key.toString(),
                    )
                }
        )
    }

    override fun toAdapterItems(
        viewModelWrapper: FavoriteTeamsViewModel
    ): List<Any> = buildList {
        // Rows follow the map's group order, and each group starts with a 24 spacer and its
        // header.
        viewModelWrapper.groups.forEach { (group, teams) ->
            add(
                AdapterItemFactory.createSimpleItem(
                    viewType = CommonAdapterItemType.SPACE_24,
                    key = "top_space_${group.analyticsText}",
                )
            )

            add(
                AdapterItemFactory.createItem(
                    viewType = FavoritesTeamsAdapter.ViewType.GROUP_HEADER,
                    item = group,
                    key = group.analyticsText
                )
            )

            teams.forEach { team ->
                add(
                    AdapterItemFactory.createItem(
                        viewType = FavoritesTeamsAdapter.ViewType.FAVORITE_TEAM,
                        item = team,
                        key = team.teamId,
                    )
                )

                // Dividers go only between teams, so a group of n teams gets n − 1 dividers, each
                // keyed by the team above it.
                if (!team.isLast) {
                    add(
                        AdapterItemFactory.createSimpleItem(
                            viewType = CommonAdapterItemType.DIVIDER,
                            key = "divider_${team.teamId}",
                        )
                    )
                }
            }
        }
    }
}
