/*
 * Inflates the highlights layout and builds ItemRensatorHighlightsBinding by hand from six
 * required children: the nested footer, info text, tab layout, title, total odds text and view
 * pager. The children are checked in a fixed order. The first null result ends the chain and falls
 * through to a NullPointerException whose message names that child's resource. The root and the
 * children are cast to the concrete types the binding takes, so a layout with other view types
 * fails with ClassCastException.
 */
package app.rensator.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.google.android.material.tabs.TabLayout
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ItemRensatorFooterBinding
import com.norrivia.offer.feature.databinding.ItemRensatorHighlightsBinding
import core.inflater.InflaterFunction

internal object NorriviaHighlightsBindingFactory : InflaterFunction<ItemRensatorHighlightsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        hasContainer: Boolean,
    ): ItemRensatorHighlightsBinding {
        val root = inflater.inflate(R.layout.item_rensator_highlights, container, false)
        if (hasContainer) {
            container!!.addView(root)
        }
        // Tracks the id of the child looked up last, for the error message
        var missingId = R.id.rensatorFooterView
        val footerView: View? = c_2.C(root, R.id.rensatorFooterView)
        if (footerView != null) {
            // The footer is bound before the remaining children are checked, and the result is the
            // same ItemRensatorFooterBinding type that NorriviaFooterViewHolder draws.
            // RensaTorHighlightsViewHolder later reads its container.
            val footerBinding = ItemRensatorFooterBinding.bind(footerView)
            missingId = R.id.rensatorHighlightsInfo
            val infoView: View? = c_2.C(root, R.id.rensatorHighlightsInfo)
            if (infoView != null) {
                missingId = R.id.rensatorHighlightsTabLayout
                val tabLayout: View? = c_2.C(root, R.id.rensatorHighlightsTabLayout)
                if (tabLayout != null) {
                    missingId = R.id.rensatorHighlightsTitle
                    val titleView: View? = c_2.C(root, R.id.rensatorHighlightsTitle)
                    if (titleView != null) {
                        missingId = R.id.rensatorHighlightsTotalOdds
                        val totalOddsView: View? = c_2.C(root, R.id.rensatorHighlightsTotalOdds)
                        if (totalOddsView != null) {
                            missingId = R.id.rensatorHighlightsViewPager
                            val pager: View? = c_2.C(root, R.id.rensatorHighlightsViewPager)
                            if (pager != null) {
                                return ItemRensatorHighlightsBinding(
                                    root as LinearLayout,
                                    footerBinding,
                                    infoView as TextView,
                                    tabLayout as TabLayout,
                                    titleView as NorriviaTextView,
                                    totalOddsView as NorriviaTextView,
                                    pager as ViewPager2,
                                )
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some check returned null, and missingId then holds that
        // child's id. For example, a missing tab layout reports the resource name of
        // rensatorHighlightsTabLayout.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
