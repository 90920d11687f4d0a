/*
 * Holds one highlight's optional texts and thumbnail URL; argsData is the only non-null field.
 */
package video.highlights

import com.norrivia.stats.feature.tv.highlights.model.argsdata.TvHighlightsArgsData

data class VideoHighlightItemUiState(
    val title: CharSequence?,
    val description: CharSequence?,
    val thumbnailUrl: String?,
    val duration: CharSequence?,
    val argsData: TvHighlightsArgsData,
)
