/*
 * Produces an ItemEventListHeaderBinding holding the header row's root LinearLayout and ten child
 * views: a flag view, three image icons, a see-all label, a title, an icon container, and live,
 * special and beltaTix indicators. Each lookup sits inside the null check of the one before, so
 * the views are fetched strictly in order and the first missing one ends the chain. Before every
 * lookup missingId is set to the ID about to be fetched, so the exception after the nest names the
 * view that came back null. EventListHeaderViewHolder builds its binding through this object with
 * inflateWith.
 */
package eventcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.flag.RemoteFlagView
import databinding.ItemEventListHeaderBinding
import inflation.InflaterFunction

// Inflates the event list header layout and looks up all of its required child views.
object EventListHeaderInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemEventListHeaderBinding {
        // Inflated detached so the returned view is the layout root; when attachToParent is true
        // it is added afterwards, and parent!! throws if no parent was given.
        val view = inflater.inflate(2131558832, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // missingId is reassigned just before each lookup and never after a success, so when
        // control falls out of the nest it names the view whose lookup returned null.
        var missingId = 2131362956
        val flagView = c_2.C(view, 2131362956) as RemoteFlagView?
        if (flagView != null) {
            missingId = 2131363119
            val headerFavoriteIconView = c_2.C(view, 2131363119) as ImageView?
            if (headerFavoriteIconView != null) {
                missingId = 2131363125
                val headerHotIconView = c_2.C(view, 2131363125) as ImageView?
                if (headerHotIconView != null) {
                    missingId = 2131363137
                    val headerPromotionIconView = c_2.C(view, 2131363137) as ImageView?
                    if (headerPromotionIconView != null) {
                        missingId = 2131363145
                        // A view of the wrong class here throws ClassCastException from the
                        // nullable cast instead of reaching the missing-view error; the same holds
                        // for every lookup in this chain.
                        val headerSeeAllLabel = c_2.C(view, 2131363145) as NorriviaTextView?
                        if (headerSeeAllLabel != null) {
                            missingId = 2131363148
                            val headerTitleView = c_2.C(view, 2131363148) as TextView?
                            if (headerTitleView != null) {
                                missingId = 2131363251
                                val iconContainer = c_2.C(view, 2131363251) as FrameLayout?
                                if (iconContainer != null) {
                                    missingId = 2131363463
                                    val liveIndicator = c_2.C(view, 2131363463) as TextView?
                                    if (liveIndicator != null) {
                                        missingId = 2131364336
                                        val specialIndicator = c_2.C(view, 2131364336) as ImageView?
                                        if (specialIndicator != null) {
                                            missingId = 2131364468
                                            val beltaTixIndicator = c_2.C(view, 2131364468) as TextView?
                                            if (beltaTixIndicator != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed, so a root that is not a LinearLayout
                                                // surfaces here as ClassCastException.
                                                return ItemEventListHeaderBinding(
                                                    view as LinearLayout,
                                                    flagView,
                                                    headerFavoriteIconView,
                                                    headerHotIconView,
                                                    headerPromotionIconView,
                                                    headerSeeAllLabel,
                                                    headerTitleView,
                                                    iconContainer,
                                                    liveIndicator,
                                                    specialIndicator,
                                                    beltaTixIndicator,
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
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
