/*
 * Inflates the head-to-head overall stats row and returns a binding with three stat texts and an
 * indicator for each player. Ten children are checked in order, player 1 first. The first null
 * result stops the chain, and the thrown exception names that child through missingId. For each
 * player, one LinearLayout child only has to exist and is not kept.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.sport.R
import databinding.ItemH2hTennisOverallStatsBinding

internal fun H2hTennisOverallStatsInflater(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
): ItemH2hTennisOverallStatsBinding {
    // The view is inflated against root without attaching, then added only when attachToRoot is
    // true, which needs a non-null root.
    val view = inflater.inflate(R.layout.item_h2h_tennis_overall_stats, root, false)
    if (attachToRoot) {
        root!!.addView(view)
    }
    // Holds the id of the required child that is checked next, reported when it is missing
    var missingId = 2131363930
    val player1FirstStat = c_2.C(view, 2131363930) as TextView?
    if (player1FirstStat != null) {
        missingId = 2131363933
        val player1SecondStat = c_2.C(view, 2131363933) as TextView?
        if (player1SecondStat != null) {
            missingId = 2131363934
            val player1ThirdStat = c_2.C(view, 2131363934) as TextView?
            if (player1ThirdStat != null) {
                missingId = 2131363937
                // The indicator is kept uncast, so any view type passes as long as the result is
                // non-null.
                val player1Indicator = c_2.C(view, 2131363937)
                if (player1Indicator != null) {
                    missingId = 2131363938
                    // This LinearLayout is required for player 1. A non-null child of another type
                    // would throw ClassCastException rather than the missing-view message.
                    if ((c_2.C(view, 2131363938) as LinearLayout?) != null) {
                        missingId = 2131363943
                        // Player 2 repeats player 1's order: three stats, the indicator, then the
                        // LinearLayout.
                        val player2FirstStat = c_2.C(view, 2131363943) as TextView?
                        if (player2FirstStat != null) {
                            missingId = 2131363946
                            val player2SecondStat = c_2.C(view, 2131363946) as TextView?
                            if (player2SecondStat != null) {
                                missingId = 2131363947
                                val player2ThirdStat = c_2.C(view, 2131363947) as TextView?
                                if (player2ThirdStat != null) {
                                    missingId = 2131363950
                                    val player2Indicator = c_2.C(view, 2131363950)
                                    if (player2Indicator != null) {
                                        missingId = 2131363951
                                        if ((c_2.C(view, 2131363951) as LinearLayout?) != null) {
                                            // The root must be a FrameLayout. The arguments keep
                                            // the binding constructor's order, with player 1's
                                            // four values before player 2's.
                                            return ItemH2hTennisOverallStatsBinding(
                                                view as FrameLayout,
                                                player1FirstStat,
                                                player1SecondStat,
                                                player1ThirdStat,
                                                player1Indicator,
                                                player2FirstStat,
                                                player2SecondStat,
                                                player2ThirdStat,
                                                player2Indicator,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if only player2Indicator gives null, missingId holds 2131363950 and the message
    // names that resource.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
