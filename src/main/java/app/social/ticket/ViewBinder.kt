/*
 * Builds the view binding tree for the ticket feed item, or applies a points score state to a
 * ScoreView, depending on the variant. For the feed item it inflates one of two layouts chosen by
 * compact and attaches the result if asked. It then resolves every required child view and groups
 * them into nested bindings. These are a body with two event cards and a text view, a footer with
 * a text view, a ComposeView and a view, a stats grid and a user row. A missing child aborts with
 * a NullPointerException that names the resource. TicketViewHolder passes variant 0 to
 * ViewGroupUtils.inflateWith.
 */
package app.social.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import drawables.DrawableUtils
import viewbinding.FeedItemBinding
import viewbinding.FlexContainerBinding
import viewbinding.StatsGridBinding
import inflation.InflaterFunction
import app.offer.odds.OfferUiUtils
import app.tennis.pointsui.PointsTeamsScoreUiState
import scoreview.ScoreView
import socialbinding.EventCardBinding
import socialbinding.UserInfoBinding
import ui.binding.ValueItemBinding

// Variant 0 inflates and binds the ticket feed item; any other variant binds a points score.
class ViewBinder(private val variant: Int, private val compact: Boolean) : InflaterFunction {
    /**
     * The meaning of the parameters depends on the variant. Variant 0 takes an inflater, a parent
     * and an attach flag; other variants take a ScoreView and a PointsTeamsScoreUiState.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when(variant) {
            0 -> {
                var inflater = p1 as LayoutInflater
                var rootViewGroup = p2 as ViewGroup
                var attach = p3 as Boolean
                val flexContainer: FlexContainerBinding
                if (compact) {
                    // Inflating with attachToRoot false gives the view the parent's layout params.
                    // Calling addView only when attach is true then attaches it at most once.
                    val view = inflater.inflate(2131559052, rootViewGroup, false)
                    if (attach) {
                        rootViewGroup.addView(view)
                    }
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    // The second argument is 0 for the compact layout and 1 for the regular one;
                    // the lookups that follow are the same for both.
                    flexContainer = FlexContainerBinding(view as FrameLayout, 0)
                } else {
                    val view = inflater.inflate(2131559053, rootViewGroup, false)
                    if (attach) {
                        rootViewGroup.addView(view)
                    }
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    flexContainer = FlexContainerBinding(view as FrameLayout, 1)
                }
                val rootView: View = flexContainer.root
                // id is reassigned before each lookup, so the exception message names the resource
                // that was actually missing. A missing view fails at once instead of producing a
                // binding with null members.
                var id = 2131362143
                val id0: View? = c_2.C(rootView, id)
                if (id0 == null) {
                    throw NullPointerException ("Missing required view with ID: " + rootView.resources.getResourceName(id))
                } else {
                    id = 2131363338
                    val eventCardBinding : EventCardBinding
                    // The event cards and the more-items text are looked up inside the body
                    // container id0, not from the root, so both layouts must nest them under it.
                    val id1 : View? = c_2.C(id0, id)
                    eventCardBinding = if (id1 == null) {
                        throw NullPointerException ("Missing required view with ID: " + id0.resources.getResourceName(id))
                    } else {
                        EventCardBinding.bind(id1)
                    }
                    id = 2131363339
                    val eventCardBinding0 : EventCardBinding
                    val id2 : View? = c_2.C(id0, id)
                    eventCardBinding0 = if (id2 == null) {
                        throw NullPointerException ("Missing required view with ID: " + id0.resources.getResourceName(id))
                    } else {
                        EventCardBinding.bind(id2)
                    }

                    id = 2131363675
                    val id3 : TextView? = c_2.C(id0, id) as TextView?
                    if (id3 == null) {
                        throw NullPointerException ("Missing required view with ID: " + id0.resources.getResourceName(id))
                    }
                    // The body container must be a LinearLayout in both layouts. The field order
                    // is the one TicketViewHolder relies on: the cards are read as first and
                    // second, and the text view as third.
                    val boundValueItemBinding = ValueItemBinding(id0 as LinearLayout,
                        eventCardBinding,
                        eventCardBinding0,
                        id3,
                        6)

                    id = 2131362984
                    val id4 : View? = c_2.C(rootView, id)
                    if (id4 == null) {
                        throw NullPointerException ("Missing required view with ID: " + rootView.resources.getResourceName(id))
                    } else {
                        id = 2131362359
                        // Footer children are looked up under id4. TicketViewHolder later uses
                        // this TextView as the clickable comments link and the ComposeView as the
                        // Compose host.
                        val id5 : TextView? = c_2.C(id4, id) as TextView?
                        if (id5 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id4.resources.getResourceName(id))
                        }

                        id = 2131362477
                        val id6 : ComposeView? = c_2.C(id4, id) as ComposeView?
                        if (id6 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id4.resources.getResourceName(id))
                        }

                        id = 2131362651
                        val id7 : View? = c_2.C(id4, id)
                        if (id7 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id4.resources.getResourceName(id))
                        }

                        // The footer container must be a FrameLayout, unlike the LinearLayout
                        // body.
                        val footerValueItemBinding = ValueItemBinding(id4 as FrameLayout,
                            id5,
                            id6,
                            id7,
                            7)

                        id = 2131363108
                        val id9 : View? = c_2.C(rootView, id)
                        if (id9 == null) {
                            throw NullPointerException ("Missing required view with ID: " + rootView.resources.getResourceName(id))
                        }
                        // The stats grid comes from a root-level view, and StatsGridBinding.bind
                        // resolves its inner views.
                        val statsGridBinding = StatsGridBinding.bind(id9)

                        id = 2131365005
                        val id10 : View? = c_2.C(rootView, id)
                        if (id10 == null) {
                            throw NullPointerException ("Missing required view with ID: " + rootView.resources.getResourceName(id))
                        }

                        id = 2131362474
                        val id11 : TextView? = c_2.C(id10, id) as TextView?
                        if (id11 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id10.resources.getResourceName(id))
                        }

                        id = 2131362657
                        val id12 : View? = c_2.C(id10, id)
                        if (id12 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id10.resources.getResourceName(id))
                        }

                        id = 2131363296
                        val id13 : LinearLayout? = c_2.C(id10, id) as LinearLayout?
                        if (id13 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id10.resources.getResourceName(id))
                        }

                        id = 2131364832
                        val id14 : TextView? = c_2.C(id10, id) as TextView?
                        if (id14 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id10.resources.getResourceName(id))
                        }

                        id = 2131365012
                        val id15 : SocialUserImageView? = c_2.C(id10, id) as SocialUserImageView?
                        if (id15 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id10.resources.getResourceName(id))
                        }

                        id = 2131365016
                        val id16 : TextView? = c_2.C(id10, id) as TextView?
                        if (id16 == null) {
                            throw NullPointerException ("Missing required view with ID: " + id10.resources.getResourceName(id))
                        }

                        // Every lookup has succeeded by this point, so all binding fields are
                        // non-null. The return exits invoke directly, and any failed lookup above
                        // has already thrown.
                        return FeedItemBinding(rootView,
                            boundValueItemBinding,
                            footerValueItemBinding,
                            statsGridBinding,
                            UserInfoBinding(id10 as LinearLayout, id11, id12, id13, id14, id15, id16))
                    }
                }

            }
            else -> {
                val scoreView = p1 as ScoreView
                val uiState = p2 as PointsTeamsScoreUiState
                // The score branch changes the ScoreView's existing binding in place and creates
                // no views.
                val binding = scoreView.binding
                ScoreView.setScore(binding.team1Score as TextView, uiState.team1)
                val team2 = uiState.team2
                ScoreView.setScore(binding.team2Score, team2)
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the background takes no
                // space when there is no game point.
                binding.gamePointBackground.visibility = if (uiState.isGamePoint) 0 else 8

                val team1Icon = binding.team1pointTypeIcon as ImageView
                val team1 = uiState.team1
                OfferUiUtils.setDrawableOrHide(
                    team1Icon,
                    DrawableUtils.resolveDrawableWithFallback(scoreView.context, team1.pointTypeIcon)
                )
                val team2Icon = binding.team2pointTypeIcon as ImageView
                OfferUiUtils.setDrawableOrHide(
                    team2Icon,
                    DrawableUtils.resolveDrawableWithFallback(scoreView.context, team2.pointTypeIcon)
                )

                // This runs after setDrawableOrHide, so in compact mode makeInvisible decides the
                // final state of a team-one icon with a null pointTypeIcon. Moving it earlier
                // would let setDrawableOrHide override it. Team two gets no such adjustment.
                if (team1.pointTypeIcon == null && compact)
                {
                    AppUtils.makeInvisible(team1Icon)
                }
                // This branch yields Unit, so callers of a non-zero variant get no binding back.
                Unit
            }
        }
    }
}
