/*
 * Creates one label TextView for a predefined stake in the stakes row.
 */
package app.jalvedor.stake

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.norrivia.menu.R
import views.inflateView

object PredefinedStakeLabelBinder : (LinearLayout, CharSequence, Int) -> TextView {
    override fun invoke(
        parent: LinearLayout,
        model: CharSequence,
        index: Int
    ): TextView {
        return (parent.inflateView(R.layout.item_settings_jalvedor_predefined_stake_label, attachToParent = false) as TextView).apply {
            // Zero width with weight 1 gives each label an equal share of the row, so four labels
            // take a quarter each.
            updateLayoutParams<LinearLayout.LayoutParams> {
                this.width = 0
                this.weight = 1f
            }
        }
    }
}
