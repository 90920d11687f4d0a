/*
 * Builds the lotto ticket details binding. It checks that seven child views resolve, in a fixed
 * order, and throws on the first one that does not. Only the footer, the list and the EllaLixView
 * go into the binding, together with the root cast to NestedCoordinatorLayout. The app bar, empty
 * screen, loading view and toolbar are checked but not kept.
 */
package ticket.lotto

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.c_2
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.ticket.feature.databinding.FragmentLottoTicketDetailsBinding
import com.norrivia.ticket.feature.details.sport.bets.views.EllaLixView
import footer.FooterView
import inflater.InflaterFunction

internal object LottoTicketDetailsBindingInflater : InflaterFunction<FragmentLottoTicketDetailsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentLottoTicketDetailsBinding {
        // Passing parent with false lets the view use the parent's layout params, while the
        // returned value stays the inflated view itself.
        val rootView = inflater.inflate(2131558572, parent, false)
        if (attachToRoot) {
            // A null parent with attachToRoot set throws here.
            parent!!.addView(rootView)
        }
        // Each nested check pairs with the else at the same depth, so the message names exactly
        // the first missing id.
        if ((c_2.C(rootView, 2131361966) as NorriviaAppBar?) != null) {
            val emptyScreenView = c_2.C(rootView, 2131362730) as EmptyScreenView?
            if (emptyScreenView != null) {
                val loadingView = c_2.C(rootView, 2131363483) as NorriviaLoadingView?
                if (loadingView != null) {
                    val footerRoot = c_2.C(rootView, 2131363507)
                    if (footerRoot != null) {
                        // The footer view's root must be a LinearLayout. FooterView wraps it, and
                        // the fragment later uses that root as its loading indicator.
                        val vFooter = FooterView(footerRoot as LinearLayout)
                        val recyclerView = c_2.C(rootView, 2131364080) as NorriviaRecyclerView?
                        if (recyclerView != null) {
                            val ellaLixView = c_2.C(rootView, 2131364264) as EllaLixView?
                            if (ellaLixView != null) {
                                // The toolbar only has to exist, but if it is absent the whole
                                // inflation fails.
                                if ((c_2.C(rootView, 2131364857) as Toolbar?) != null) {
                                    // Casting the root throws ClassCastException if the layout's
                                    // top view is not a NestedCoordinatorLayout.
                                    return FragmentLottoTicketDetailsBinding(
                                        rootView as NestedCoordinatorLayout,
                                        vFooter,
                                        recyclerView,
                                        ellaLixView,
                                    )
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364857))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364264))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364080))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363507))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363483))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362730))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131361966))
        }
    }
}
