/*
 * Acts as a flow collector that reshapes each incoming value according to an integer kind and
 * passes the result to a downstream collector, so one class can serve several different flows. The
 * kind is fixed at construction and decides both how the untyped value is cast and how the stored
 * key narrows it: by map lookup, first match, filtering, a user-id check or mapping odds. Each
 * upstream must emit the type its kind expects, or the cast fails.
 */
package com.norrivia.favorites.data.local

import social.analysis.AnalysisTranslation
import articles.mapArticle
import articles.mapRelatedArticles
import com.launchdarkly.sdk.android.T_2
import com.norrivia.favorites.data.model.LocalFavoriteItemsPerUser
import com.norrivia.offer.domain.model.OddStatus
import com.norrivia.social.data.Article
import com.norrivia.social.data.RelatedArticles
import entries.FavoriteEntry
import kotlinx.coroutines.flow.FlowCollector
import app.offer.odds.MatchEvent
import result.DataResult
import tickets.TicketDto
import uimodel.OddItemUiModel
import app.video.UserId
import video.VideoKey

/**
 * Transforms each upstream value in the way selected by [kind]
 * and forwards the result to [downstream].
 */
class FavoritesFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val key: String?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                // A null key reads the "guest" entry, the same key used when favorites are
                // written; a null value or an absent user emits null.
                val d = value as LocalFavoriteItemsPerUser?
                downstream.emit(d?.favoriteItems?.get(key ?: "guest"))
            }

            1 -> {
                val list = value as List<FavoriteEntry>
                // Emits null when no entry carries the key, so downstream sees an explicit absence
                // rather than a skipped emission.
                downstream.emit(list.firstOrNull { it.key == key })
            }

            2 -> {
                val dto = value as Article

                downstream.emit(dto.mapArticle(key))
            }

            3 -> {
                val related = value as RelatedArticles
                downstream.emit(mapRelatedArticles(key, related.articles))

            }

            4 -> {
                val list = value as Set<AnalysisTranslation>
                // Emits a list of the translations whose analysisId equals the key, which is empty
                // when none match.
                downstream.emit(list.filter { it.analysisId == key })
            }

            5 -> {
                val result = value as DataResult<*>
                // When getOrNull yields null, null is emitted instead of a selection.
                val dto = result.getOrNull() as TicketDto?
                downstream.emit(dto?.selections?.firstOrNull { it.key == key })
            }
            // Emits the original value only when it is a UserId whose userId equals the key; any
            // other value is dropped without emitting.
            6 ->{
                val data = value as VideoKey?
                if ((data is UserId && data.userId == key)) {
                    downstream.emit(value)
                }
            }
            // Applies the same user-id filter as kind 6.
            7 ->{
                val data = value as VideoKey?
                if ((data is UserId && data.userId == key)) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Any other kind reads a match event and picks the market group by comparing its
                // groupId as text with the key, so groupId 42 matches key "42".
                val event = value as MatchEvent?

                val items =
                    event
                        ?.markets
                        ?.let { markets -> T_2.J2(markets).firstOrNull { "${it.groupId}" == key } }
                        ?.odds
                        ?.map {
                            // An odd counts as selected only when its status is WIN; a missing
                            // handicap turns line into the text "null", because toString is called
                            // on a null value.
                            OddItemUiModel(
                                isSelected = it.status == OddStatus.WIN,
                                oddId = "${it.oddId}",
                                outcomeId = it.label.orEmpty(),
                                line = it.handicap?.value.toString(),
                                name = it.betOffer.displayName,
                            )
                        }


                // Emits an empty list when the event, the group or its odds are missing, so this
                // branch always emits a list.
                downstream.emit(items ?: emptyList<OddItemUiModel>())
            }
        }
    }
}
