/*
 * Inflates the head-to-head tennis match row and checks fifteen children in sequence before
 * returning a binding for its root and fourteen of them. Each check sets missingId before it runs,
 * so the nesting ends at the first null result and the exception after the chain names exactly
 * that resource. The child at 2131362667 only has to exist and is not stored.
 * H2hTennisMatchViewHolder builds its binding with this function through inflateWith.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.sport.R
import databinding.ItemH2hTennisMatchBinding

internal fun H2hTennisMatchInflater(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): ItemH2hTennisMatchBinding {
    // The view is inflated against parent without attaching, so it gets parent's layout params. It
    // is attached below only when attachToParent is true, which then requires a non-null parent.
    val view = inflater.inflate(R.layout.item_h2h_tennis_match, parent, false)
    if (attachToParent) {
        parent!!.addView(view)
    }
    // Holds the id of the required child that is checked next, reported when it is missing
    var missingId = 2131362380
    // Casting with as TextView? passes null through, but a non-null child of another widget type
    // throws ClassCastException instead of reaching the missing-view message.
    val titleTv = c_2.C(view, 2131362380) as TextView?
    if (titleTv != null) {
        missingId = 2131362667
        // This child only has to exist; the result is neither cast nor passed to the binding.
        if (c_2.C(view, 2131362667) != null) {
            missingId = 2131362926
            val finalScoreHolder = c_2.C(view, 2131362926) as LinearLayout?
            if (finalScoreHolder != null) {
                missingId = 2131363533
                val date = c_2.C(view, 2131363533) as TextView?
                if (date != null) {
                    missingId = 2131363540
                    val subtitleTv = c_2.C(view, 2131363540) as TextView?
                    if (subtitleTv != null) {
                        missingId = 2131363546
                        val matchGroundIndicator = c_2.C(view, 2131363546) as TextView?
                        if (matchGroundIndicator != null) {
                            missingId = 2131363926
                            // The players' children come in a fixed order: final score, flag, flag
                            // holder, then name, first for player 1 and then for player 2.
                            val player1FinalScore = c_2.C(view, 2131363926) as TextView?
                            if (player1FinalScore != null) {
                                missingId = 2131363927
                                // The RemoteFlagView and FrameLayout casts follow the same rule:
                                // null ends the chain, and a wrong type throws.
                                val player1Flag = c_2.C(view, 2131363927) as RemoteFlagView?
                                if (player1Flag != null) {
                                    missingId = 2131363928
                                    val player1FlagHolder = c_2.C(view, 2131363928) as FrameLayout?
                                    if (player1FlagHolder != null) {
                                        missingId = 2131363931
                                        val player1Name = c_2.C(view, 2131363931) as TextView?
                                        if (player1Name != null) {
                                            missingId = 2131363939
                                            val player2FinalScore = c_2.C(view, 2131363939) as TextView?
                                            if (player2FinalScore != null) {
                                                missingId = 2131363940
                                                val player2Flag = c_2.C(view, 2131363940) as RemoteFlagView?
                                                if (player2Flag != null) {
                                                    missingId = 2131363941
                                                    val player2FlagHolder = c_2.C(view, 2131363941) as FrameLayout?
                                                    if (player2FlagHolder != null) {
                                                        missingId = 2131363944
                                                        val player2Name = c_2.C(view, 2131363944) as TextView?
                                                        if (player2Name != null) {
                                                            missingId = 2131364260
                                                            // The vertical score section is the last
                                                            // requirement; H2hTennisMatchViewHolder clears and
                                                            // refills it on each bind.
                                                            val verticalScoreSection =
                                                                c_2.C(view, 2131364260) as LinearLayout?
                                                            if (verticalScoreSection != null) {
                                                                // The root cast requires the layout's top element to
                                                                // be a ConstraintLayout. The arguments follow the
                                                                // binding constructor's order, so reordering the
                                                                // checks must not reorder these.
                                                                return ItemH2hTennisMatchBinding(
                                                                    view as ConstraintLayout,
                                                                    titleTv,
                                                                    finalScoreHolder,
                                                                    date,
                                                                    subtitleTv,
                                                                    matchGroundIndicator,
                                                                    player1FinalScore,
                                                                    player1Flag,
                                                                    player1FlagHolder,
                                                                    player1Name,
                                                                    player2FinalScore,
                                                                    player2Flag,
                                                                    player2FlagHolder,
                                                                    player2Name,
                                                                    verticalScoreSection,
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
                    }
                }
            }
        }
    }
    // Example: if every check passes up to player1Name but player2FinalScore gives null, missingId
    // is 2131363939 here and the message carries that resource's name.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
