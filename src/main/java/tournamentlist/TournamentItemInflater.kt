/*
 * Inflates the tournament row layout and builds its binding by looking up each required child
 * view. A failed lookup aborts with an exception that names the missing view's resource. Being a
 * function object, it can be handed to inflation helpers that expect an inflater of this shape.
 */
package tournamentlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaWrappedTextView
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemActivityTournamentBinding

/**
 * Implementing the three-argument function type lets this object be passed directly as an inflater
 * argument.
 */
object TournamentItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemActivityTournamentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemActivityTournamentBinding {
        // The layout is always inflated without attaching, so it returns the row root rather than
        // the parent. Attaching is then done by hand.
        val v = inflater.inflate(R.layout.item_activity_tournament, parent, false)
        // If attachToParent is true and parent is null, the !! throws NullPointerException.
        if (attachToParent) parent!!.addView(v)
        return onViewCreated(v)
    }

    /**
     * The lookups are nested so each one runs only after the previous one found its view. Before
     * each lookup, i is set to the id about to be looked up. When any c_2.C call yields null,
     * control falls out of the chain with i naming that view.
     */
    fun onViewCreated(view: View): ItemActivityTournamentBinding {
        // i starts at the first id so the error message is correct even when the very first lookup
        // fails.
        var i = R.id.dot_after_venue
        c_2.C<View>(view, R.id.dot_after_venue)?.let { dotAfterVenue ->
            i = R.id.tournamentDate
            c_2.C<TextView>(view, R.id.tournamentDate)?.let { tournamentDate ->
                i = R.id.tournamentExpandArrow
                c_2.C<ImageView>(view, R.id.tournamentExpandArrow)?.let { tournamentExpandArrow ->
                    i = R.id.tournamentGroundIndicator
                    c_2.C<TextView>(view, R.id.tournamentGroundIndicator)?.let { tournamentGroundIndicator ->
                        i = R.id.tournamentIcon
                        c_2.C<ImageView>(view, R.id.tournamentIcon)?.let { tournamentIcon ->
                            i = R.id.tournamentInfoHolder
                            c_2.C<ConstraintLayout>(view, R.id.tournamentInfoHolder)?.let { tournamentInfoHolder ->
                                i = R.id.tournamentLocation
                                c_2.C<TextView>(view, R.id.tournamentLocation)?.let { tournamentLocation ->
                                    i = R.id.tournamentLocationFlag
                                    c_2.C<RemoteFlagView>(view, R.id.tournamentLocationFlag)?.let { tournamentLocationFlag ->
                                        i = R.id.tournamentTitle
                                        c_2.C<NorriviaWrappedTextView>(view, R.id.tournamentTitle)?.let { tournamentTitle ->
                                            i = R.id.tournamentStatus
                                            // The binding is returned only when all ten children
                                            // were found. The root cast throws ClassCastException
                                            // if the layout root is not a ConstraintLayout.
                                            c_2.C<TextView>(view, R.id.tournamentStatus)?.let { tournamentStatus ->
                                                return ItemActivityTournamentBinding(
                                                    view as ConstraintLayout,
                                                    dotAfterVenue,
                                                    tournamentDate,
                                                    tournamentExpandArrow,
                                                    tournamentGroundIndicator,
                                                    tournamentIcon,
                                                    tournamentInfoHolder,
                                                    tournamentLocation,
                                                    tournamentLocationFlag,
                                                    tournamentTitle,
                                                    tournamentStatus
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
        // This is reached only after a null lookup. For example, if tournamentIcon is missing, i
        // equals R.id.tournamentIcon and that resource name is appended to the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }
}
