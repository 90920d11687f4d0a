/*
 * Turns a match's highlight protos into UI states and then into adapter items. mapToUiState walks
 * each Highlight in input order and copies the shared match fields plus that highlight's Opta or
 * BetRadar payload into an input record. From that record it reads the title, subtitle, thumbnail,
 * duration and navigation args. toAdapterItems then wraps each state from the returned wrapper for
 * the list adapter. A highlight with neither payload produces no item, so the output keeps input
 * order but may be shorter.
 */
package video.highlights2

import android.text.format.DateUtils
import androidx.lifecycle.q0_2
import app.util3.AdapterItemFactory
import localization.LocalizationManager
import mapper.BaseMapper
import app.text.toSpannable
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.common.view.highlights.adapter.VideoHighlightItemAdapter.ViewType
import com.norrivia.stats.feature.tv.highlights.model.argsdata.TvHighlightsArgsData
import video.highlights.VideoHighlightItemUiState
import video.highlights.VideoHighlightItemsUiStateWrapper
import java.util.concurrent.TimeUnit
import video.highlights.betradar.BetRadarHighlightMapper
import video.highlights.opta.OptaHighlightMapper

class VideoHighlightItemsMapper(
    val optaHighlightMapper: OptaHighlightMapper,
    val betRadarHighlightMapper: BetRadarHighlightMapper,
    localizationManager: LocalizationManager,
) : BaseMapper<VideoHighlightItemsMapperInputData, VideoHighlightItemsUiStateWrapper>(localizationManager) {
    /**
     * Opta wins over BetRadar. The Opta let block ends in an assignment, so it yields Unit rather
     * than null, and the elvis branch runs only when highlightOpta is null. A highlight with both
     * payloads therefore gives a single Opta item.
     */
    override fun mapToUiState(input: VideoHighlightItemsMapperInputData): VideoHighlightItemsUiStateWrapper {
        val uiStateList = mutableListOf<VideoHighlightItemUiState>()
        input.videoHighlights.forEach { videoHighlight ->
            var videoFeedItem: VideoHighlightItemUiState? = null
            videoHighlight.highlightOpta?.let { videoHighlightOpta ->
                val optaHighlightInput = OptaHighlightInputData(
                    matchId = input.matchId,
                    sportId = input.sportId,
                    competitionId = input.competitionId,
                    team1Id = input.team1Id,
                    team2Id = input.team2Id,
                    matchState = input.matchState,
                    staticImageUrl = input.staticImageUrl,
                    videoHighlight = videoHighlightOpta,
                )
                // Text is converted through the Opta sub-mapper's localization manager, not the
                // one passed to this class.
                val localizationManager = optaHighlightMapper.localizationManager
                videoFeedItem = VideoHighlightItemUiState(
                    videoHighlightOpta.title?.let { localizationManager.toSpannable(it) },
                    localizationManager.toSpannable(videoHighlightOpta.subtitle),
                    videoHighlightOpta.thumbnailUrl?.let {
                        // One trailing slash is trimmed from the base URL before it is passed
                        // along with the thumbnail path. A null thumbnail path leaves the image
                        // null.
                        q0_2.l(optaHighlightInput.staticImageUrl.removeSuffix("/"), it)
                    },
                    videoHighlightOpta.duration?.let {
                        // Milliseconds are truncated to whole seconds and then formatted as
                        // elapsed time. For example, 95000 becomes 95 s and then "01:35", and
                        // 3725000 becomes "1:02:05".
                        DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(it.toLong()))
                    },
                    TvHighlightsArgsData.Opta(
                        optaHighlightInput.matchId,
                        videoHighlightOpta.id,
                        T_2.k3(optaHighlightInput.sportId),
                        optaHighlightInput.competitionId,
                        optaHighlightInput.team1Id,
                        optaHighlightInput.team2Id,
                        optaHighlightInput.matchState,
                        videoHighlightOpta.playerId,
                        videoHighlightOpta.fixtureId,
                        videoHighlightOpta.assetId,
                    ),
                )
            } ?: videoHighlight.highlightBetradar?.let { videoHighlightBetRadar ->
                val betRadarHighlightInput = BetRadarHighlightInputData(
                    matchId = input.matchId,
                    sportId = input.sportId,
                    competitionId = input.competitionId,
                    team1Id = input.team1Id,
                    team2Id = input.team2Id,
                    matchState = input.matchState,
                    staticImageUrl = input.staticImageUrl,
                    videoHighlight = videoHighlightBetRadar,
                )
                // Same flow as the Opta branch, except that the subtitle is null-checked and the
                // args carry no fixture or asset id.
                val localizationManager = betRadarHighlightMapper.localizationManager
                videoFeedItem = VideoHighlightItemUiState(
                    videoHighlightBetRadar.title?.let { localizationManager.toSpannable(it) },
                    videoHighlightBetRadar.subtitle?.let { localizationManager.toSpannable(it) },
                    videoHighlightBetRadar.thumbnailUrl?.let {
                        q0_2.l(betRadarHighlightInput.staticImageUrl.removeSuffix("/"), it)
                    },
                    videoHighlightBetRadar.duration?.let {
                        DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(it.toLong()))
                    },
                    TvHighlightsArgsData.BetRadar(
                        betRadarHighlightInput.matchId,
                        videoHighlightBetRadar.id,
                        T_2.k3(betRadarHighlightInput.sportId),
                        betRadarHighlightInput.competitionId,
                        betRadarHighlightInput.team1Id,
                        betRadarHighlightInput.team2Id,
                        betRadarHighlightInput.matchState,
                        videoHighlightBetRadar.playerId,
                    ),
                )
            }
            // The item is still null only when neither payload exists, and is then left out.
            videoFeedItem?.let {
                uiStateList.add(it)
            }
        }

        return VideoHighlightItemsUiStateWrapper(uiStateList)
    }

    /**
     * Each UI state becomes one adapter item of the video-highlight view type, paired with its
     * args id, in the same order as the wrapper.
     */
    override fun toAdapterItems(uiStateWrapper: VideoHighlightItemsUiStateWrapper): MutableList<Any> {
        val result = ArrayList<Any>()

        uiStateWrapper.videoHighlights.forEach { videoHighlightUiState ->
            result += AdapterItemFactory.withId(
                AdapterItemFactory.create(ViewType.VIDEO_HIGHLIGHT, videoHighlightUiState),
                videoHighlightUiState.argsData.id,
            )
        }
        return result
    }
}
