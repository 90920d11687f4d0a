/*
 * Holds the highlights header's styled title as a SpannableStringBuilder, plus a subtitle.
 */
package video.highlights

import android.text.SpannableStringBuilder

data class VideoHighlightHeaderUiState(
    val title: SpannableStringBuilder,
    val subtitle: CharSequence,
)
