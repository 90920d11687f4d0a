/*
 * Keeps the type, quantity, percentage, progress color, modifier and content of one
 * renderSmallStat call so the Compose runtime can call it again later with a new composer.
 */
package jalvivex

import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType
import common.renderSmallStat
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import m0.s_2
import androidx.compose.ui.Modifier

// Restart block: runs the composable again with the captured arguments and the updated changed flags.
internal class JalviVexVisualization(
  private val type: JalviVexVisualizationType,
  private val quantity: String,
  private val percentage: Float,
  private val progressColor: Float,
  private val modifier: Modifier,
  private val content: Function2<Composer, Int, Unit>?,
  private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, force: Int) {
    // The force argument is not used. The low bit is set on the captured flags before s_2.n gets
    // them: for example, a changed value of 4 becomes 4 or 1 = 5.
    renderSmallStat(type, quantity, percentage, progressColor, modifier, content, composer, s_2.n(changed or 1))
  }
}
