/*
 * Carries the visualization type plus an optional quantity and description, which are null by
 * default.
 */
package jalvivex

import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType

data class JalviVexVisualizationUiState(
  val type: JalviVexVisualizationType,
  val quantity: String? = null,
  val description: String? = null,
)
