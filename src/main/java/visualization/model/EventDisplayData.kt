package visualization.model

import android.graphics.Bitmap
import com.norrivia.stats.feature.visualization.models.VisualizationEventSide

/** The label of a visualization event: its two rows of text, its side and its icon (if any). */
data class EventDisplayData(
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val side: VisualizationEventSide,
    val icon: Bitmap?,
)
