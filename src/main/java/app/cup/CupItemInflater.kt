/*
 * Inflates the cup item layout and wraps its children in an ItemCupBinding. The untyped arguments
 * are a LayoutInflater, an optional parent and an attach flag; the view is inflated unattached and
 * is added to the parent only when the flag is set. Required children are then looked up one by
 * one, and the first missing one ends the call with a NullPointerException that names its resource
 * id.
 */
package app.cup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.event.ui.EventView
import com.norrivia.sport.R
import databinding.ItemCupBinding
import ui.inflater.InflaterFunction

object CupItemInflater : InflaterFunction {
    /**
     * p1 and p3 must be a LayoutInflater and a Boolean or the casts throw; p2 may be null only
     * while p3 is false, since attaching uses parent!!.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val inflater = p1 as LayoutInflater
        val parent = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // With attachToRoot false, parent only supplies layout params, and the inflated root
        // itself is returned.
        val view = inflater.inflate(R.layout.item_cup, parent, false)
        if (attachToParent) {
            // Attaching comes before the lookups, so the view stays in parent even if a lookup
            // below throws.
            parent!!.addView(view)
        }
        // Each lookup is nested in the previous one's success, so the error always names the first
        // missing id in this order: divider, country, name, round, expander container, header,
        // flag, recycler container, match view.
        val bottomDivider = view.findViewById<View>(R.id.bottom_divider)
        return if (bottomDivider != null) {
            val cupCountry = view.findViewById<TextView>(R.id.cup_country)
            if (cupCountry != null) {
                val cupName = view.findViewById<TextView>(R.id.cup_name)
                if (cupName != null) {
                    val cupRound = view.findViewById<TextView>(R.id.cup_round)
                    if (cupRound != null) {
                        val expanderIconContainer = view.findViewById<FrameLayout>(R.id.expander_icon_container)
                        if (expanderIconContainer != null) {
                            val headerContainer = view.findViewById<LinearLayout>(R.id.header_container)
                            if (headerContainer != null) {
                                val league = view.findViewById<RemoteFlagView>(R.id.league)
                                if (league != null) {
                                    val recyclerViewContainer = view.findViewById<FrameLayout>(R.id.recycler_view_container)
                                    if (recyclerViewContainer != null) {
                                        // The view with id super_adapter_recycler_view is looked
                                        // up as an EventView.
                                        val superAdapterRecyclerView = view.findViewById<EventView>(R.id.super_adapter_recycler_view)
                                        if (superAdapterRecyclerView != null) {
                                            // The root must be a LinearLayout or the cast throws
                                            // after all children were found; the arguments follow
                                            // the binding's constructor order.
                                            ItemCupBinding(
                                                (view as LinearLayout),
                                                bottomDivider,
                                                cupCountry,
                                                cupName,
                                                cupRound,
                                                headerContainer,
                                                league,
                                                superAdapterRecyclerView,
                                            )
                                        } else {
                                            // getResourceName gives the full package:type/entry
                                            // name of the id for the message; each else branch
                                            // below does the same for its own view.
                                            view.resources.getResourceName(R.id.super_adapter_recycler_view)
                                                .let { throw NullPointerException("Missing required view with ID: $it") }
                                        }
                                    } else {
                                        view.resources.getResourceName(R.id.recycler_view_container)
                                            .let { throw NullPointerException("Missing required view with ID: $it") }
                                    }
                                } else {
                                    view.resources.getResourceName(R.id.league)
                                        .let { throw NullPointerException("Missing required view with ID: $it") }
                                }
                            } else {
                                view.resources.getResourceName(R.id.header_container)
                                    .let { throw NullPointerException("Missing required view with ID: $it") }
                            }
                        } else {
                            view.resources.getResourceName(R.id.expander_icon_container)
                                .let { throw NullPointerException("Missing required view with ID: $it") }
                        }
                    } else {
                        view.resources.getResourceName(R.id.cup_round)
                            .let { throw NullPointerException("Missing required view with ID: $it") }
                    }
                } else {
                    view.resources.getResourceName(R.id.cup_name)
                        .let { throw NullPointerException("Missing required view with ID: $it") }
                }
            } else {
                view.resources.getResourceName(R.id.cup_country)
                    .let { throw NullPointerException("Missing required view with ID: $it") }
            }
        } else {
            view.resources.getResourceName(R.id.bottom_divider)
                .let { throw NullPointerException("Missing required view with ID: $it") }
        }
    }
}
