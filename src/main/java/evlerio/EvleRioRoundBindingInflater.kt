/*
 * Builds the binding of one cup round row: it inflates evle_rio_round, attaches it to the parent
 * only when asked, and looks up by id the upper match block, the spacer, the lower match block and
 * the next-round button.
 */
package evlerio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norrivia.sport.R
import inflater.InflaterFunction
import ui.binding.EvleRioRoundBinding

/** Inflates a row of a cup bracket's round (layout evle_rio_round) into its binding. */
object EvleRioRoundBindingInflater : InflaterFunction<EvleRioRoundBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EvleRioRoundBinding {
        // Inflating with attach set to false always returns the row's own LinearLayout; with true,
        // inflate would return the parent instead and the cast would fail.
        val root = inflater.inflate(R.layout.evle_rio_round, parent, false) as LinearLayout
        if (attachToParent) {
            // Throws when attaching is asked for without a parent.
            parent!!.addView(root)
        }
        return EvleRioRoundBinding(
            root,
            root.findViewById(R.id.upper_match_view_container),
            root.findViewById(R.id.upper_event_view),
            root.findViewById(R.id.upper_match_block_recycler_view),
            root.findViewById(R.id.upper_block_previous_round_btn),
            root.findViewById(R.id.evle_rio_block_space),
            root.findViewById(R.id.lower_match_view_container),
            root.findViewById(R.id.lower_event_view),
            root.findViewById(R.id.lower_match_block_recycler_view),
            root.findViewById(R.id.lower_block_previous_round_btn),
            root.findViewById(R.id.next_round_btn),
        )
    }
}
