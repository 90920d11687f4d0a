/*
 * Pairs a match state with a count of video highlights.
 */
package video.highlights2

import com.peldeto.proto.common.MatchState

data class VideoHighlightsHeaderMapperInputData(
    val matchState: MatchState,
    val videoHighlightsCount: Int,
)
