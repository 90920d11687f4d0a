package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType

/**
 * A player's small stat (jalvivex.JalviVexVisualization restarts it): the [quantity] over a bar
 * filled to [percentage] (0 to 1), then the optional [content]. [progressColor] is the Float that
 * the compiled call passes in the bar's place: the bar's thickness in dp.
 */
fun renderSmallStat(
    type: JalviVexVisualizationType,
    quantity: String,
    percentage: Float,
    progressColor: Float,
    modifier: Modifier,
    content: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
) {
    val block: @Composable () -> Unit = {
        key(type) {
            Column(modifier = modifier) {
                Text(text = quantity)
                LinearProgressIndicator(
                    progress = percentage.coerceIn(0f, 1f),
                    modifier = Modifier.fillMaxWidth().height(progressColor.dp),
                )
                content?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
    // The changed flags are those of this call's parameters, not of the block's (it has none), so
    // the block always runs.
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit)(composer, changed or 1)
}
