/*
 * One Function1 whose behaviour is fixed at construction by the variant number. Some variants are
 * predicates that compare a field of the argument with the key. Others return a copy of a state
 * with the key added, removed or toggled, and others configure a builder or a semantics receiver.
 * The argument is cast to the type the variant expects, so a wrong type throws ClassCastException.
 * Paired variants share a helper that branches on variant again, and some variants build new
 * instances of this class to reuse another variant's body.
 */
package app.misc

import adapter.AdapterItemWrapper
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import articles.SourceMetadata
import client.ConfigBuilder
import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.favorites.data.model.LocalFavoriteCompetitionItem
import com.norrivia.favorites.data.model.LocalFavoriteItems
import com.norrivia.menu.favorites.competitions.models.FavoritesCompetitionsState
import com.norrivia.menu.favorites.teams.models.FavoritesTeamsState
import com.norrivia.menu.notifications.matches.models.NotificationsMatchesState
import com.norrivia.offer.feature.pelladex.model.PellaDexMarketsState
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.social.data.Articles
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.sport.ui.search.interactor.SearchPagerInteractorState
import config.AppUtils
import belritor.FeedItem
import input.TextInput
import kotlin.jvm.internal.Lambda
import network.InstallScope
import network.PluginKeys
import social.notification.ui.SocialNotificationUiState
import util.toggle
import social.video.player.SocialVideoPlayerPage

// Merged lambda bodies selected by [variant], each capturing one string key.
@Suppress("UNCHECKED_CAST")
class FavoriteFilterLambda(
    @JvmField val favoriteKey: String?,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any variant not listed, for example 3, falls to the last branch and must receive a
     * SearchPagerInteractorState.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0, 1, 2, 4, 7 -> { applySemantics(p1 as SemanticsPropertyReceiver) }
        // Compares ignoring case, so key "abc" matches text "ABC"; a null key matches only null
        // text.
        5 -> favoriteKey.equals((p1 as TextInput).text?.toString(), ignoreCase = true)
        6 -> (p1 as ApiCasinoCategory).id == favoriteKey
        8 -> matchesCompetition(p1 as LocalFavoriteCompetitionItem)
        9 -> filterCompetitions(p1 as LocalFavoriteItems?)
        10 -> matchesCompetition(p1 as LocalFavoriteCompetitionItem)
        11 -> filterCompetitions(p1 as LocalFavoriteItems?)
        12 -> removeFavoriteCompetition(p1 as FavoritesCompetitionsState)
        13 -> removeFavoriteCompetition(p1 as FavoritesCompetitionsState)
        14 -> removeFavoriteTeam(p1 as FavoritesTeamsState)
        15 -> removeFavoriteTeam(p1 as FavoritesTeamsState)
        16 -> removeNotificationMatch(p1 as NotificationsMatchesState)
        17 -> removeNotificationMatch(p1 as NotificationsMatchesState)
        // The key must be non-null here or !! throws.
        18 -> {
            (p1 as InstallScope).baseUrl = favoriteKey!!
            Unit
        }
        19 -> {
            val config = p1 as ConfigBuilder
            // A null key leaves the config untouched; otherwise variant 18 becomes the install
            // block, so the plugin receives the key as its base URL.
            if (favoriteKey != null) {
                config.install(
                    PluginKeys.baseUrlPlugin,
                    FavoriteFilterLambda(favoriteKey, 18) as (InstallScope) -> Unit,
                )
            }
            Unit
        }
        // Returns the same builder, so the call can be chained.
        20 -> (p1 as Uri.Builder).appendQueryParameter("match_id", favoriteKey)
        21 -> removePellaDexMarket(p1 as PellaDexMarketsState)
        22 -> removePellaDexMarket(p1 as PellaDexMarketsState)
        23 -> (p1 as OddsState).let {
            // Toggles the key: removed when present, added otherwise.
            val newList = it.selectedIds.toMutableList()
            // With selectedIds [a, b], key b gives [a] and key c gives [a, b, c]; remove drops
            // only the first occurrence.
            if (!newList.remove(favoriteKey)) {
                newList.add(favoriteKey!!)
            }
            it.copy(selectedIds = newList)
        }
        24 -> SourceMetadata.findArticle(favoriteKey, (p1 as Articles).articles)
        25 -> (p1 as FeedItem).ticket.id == favoriteKey
        26 -> (p1 as ChatState).let {
            it.copy(expandedCommentsCorrelationIds = it.expandedCommentsCorrelationIds + favoriteKey!!)
        }
        // A wrapper whose item is not a SocialNotificationUiState yields null, which never equals
        // a non-null key.
        27 -> ((p1 as AdapterItemWrapper).item as? SocialNotificationUiState)?.notificationId == favoriteKey
        28 -> (p1 as SocialVideoPlayerPage).videoId == favoriteKey
        else -> (p1 as SearchPagerInteractorState).copy(
            query = favoriteKey,
        )
    }

    /**
     * Variant 8 compares the competition id; variant 10, the only other caller, checks membership
     * in the tournament ids.
     */
    fun matchesCompetition(item: LocalFavoriteCompetitionItem): Boolean = when (variant) {
        8 -> item.competitionId == favoriteKey
        else -> item.tournamentIds.contains(favoriteKey)
    }

    fun filterCompetitions(favorites: LocalFavoriteItems?): LocalFavoriteItems {
        // Variant 9 drops competitions whose id equals the key, and variant 11 drops those whose
        // tournament ids contain it, by reusing the predicate branches.
        val matchesFilter = if (variant == 9) {
            FavoriteFilterLambda(favoriteKey, 8)
        } else {
            FavoriteFilterLambda(favoriteKey, 10)
        } as (LocalFavoriteCompetitionItem) -> Boolean

        // Passing through a set collapses equal competitions into one and keeps first-seen order
        // before the filter runs.
        val filtered = favorites?.competitions
            .orEmpty()
            .toMutableSet()
            .apply { removeAll(matchesFilter) }
            .toList()

        // A null input yields a new LocalFavoriteItems with an empty list.
        return favorites?.copy(competitions = filtered)
            ?: LocalFavoriteItems(competitions = filtered)
    }

    /**
     * Variant 12 adds the key to the removed ids and passes it as the second argument; variant 13
     * takes it back out and passes null instead.
     */
    fun removeFavoriteCompetition(state: FavoritesCompetitionsState): FavoritesCompetitionsState {
        if (variant == 12) {
            val updatedIds = state.removedFavoriteCompetitionsIds + favoriteKey!!
            return FavoritesCompetitionsState(updatedIds, favoriteKey)
        } else {
            val updatedIds = state.removedFavoriteCompetitionsIds - favoriteKey!!
            return FavoritesCompetitionsState(updatedIds, null)
        }
    }

    /**
     * Same add-and-undo pair for teams: variant 14 adds and passes the key, 15 removes it and
     * passes null.
     */
    fun removeFavoriteTeam(state: FavoritesTeamsState): FavoritesTeamsState {
        if (variant == 14) {
            val updatedIds = state.removedTeamIds + favoriteKey!!
            return FavoritesTeamsState(updatedIds, favoriteKey)
        } else {
            val updatedIds = state.removedTeamIds - favoriteKey!!
            return FavoritesTeamsState(updatedIds, null)
        }
    }

    /**
     * Same pair for matches, but the key or null is the first constructor argument and the ids are
     * the second.
     */
    fun removeNotificationMatch(state: NotificationsMatchesState): NotificationsMatchesState {
        if (variant == 16) {
            val updatedIds = state.removedMatchesIds + favoriteKey!!
            return NotificationsMatchesState(favoriteKey, updatedIds)
        } else {
            val updatedIds = state.removedMatchesIds - favoriteKey!!
            return NotificationsMatchesState(null, updatedIds)
        }
    }

    /**
     * Variant 21 toggles the key among the unavailable market ids and 22 among the removed ones;
     * copy keeps the other fields.
     */
    fun removePellaDexMarket(state: PellaDexMarketsState): PellaDexMarketsState {
        return if (variant == 21) {
            val updatedUnavailable = state.unavailableMarketIds.toggle(favoriteKey)
            state.copy(unavailableMarketIds = updatedUnavailable)
        } else {
            val updatedRemoved = state.removedMarketIds.toggle(favoriteKey)
            state.copy(removedMarketIds = updatedRemoved)
        }
    }

    /**
     * Only variants 0, 1, 2, 4 and 7 reach here, so the else branch serves variant 7 alone and
     * calls only while AppUtils.enabled is true.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> {
                V0.t_2.d(receiver, favoriteKey)
                V0.t_2.e(receiver, 5)
            }
            1 -> V0.r_2.u.a(receiver, favoriteKey)
            2 -> V0.t_2.d(receiver, favoriteKey)
            4 -> {
                V0.t_2.d(receiver, favoriteKey)
                V0.t_2.e(receiver, 5)
            }
            else -> if (AppUtils.enabled) V0.t_2.d(receiver, favoriteKey)
        }
    }
}
