/*
 * Builds the binding for the older team statistics item by inflating its layout and resolving six
 * child views by ID in sequence: title, home and away texts, a line, then two further views. Every
 * lookup sits inside the previous one's null check, so resolution stops at the first missing view.
 * That view's ID is kept in missingId and named in the NullPointerException thrown at the end.
 * When all six are found, they go into the binding after the FrameLayout root, in lookup order.
 */
package app.statistics.ui

import com.norrivia.sport.R
import databinding.ItemStatsTeamsOldBinding
import inflater.InflaterFunction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.c_2

object StatsTeamsOldInflater : InflaterFunction<ItemStatsTeamsOldBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemStatsTeamsOldBinding {
        val root = inflater.inflate(R.layout.item_stats_teams_old, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId = 0
        // The title and the line are taken without a cast, so their view types are left to the
        // binding.
        val textTitle = c_2.C(root, R.id.text_title)
        if (textTitle != null) {
            val textHome = c_2.C(root, R.id.text_home) as TextView?
            if (textHome != null) {
                val textAway = c_2.C(root, R.id.text_away) as TextView?
                if (textAway != null) {
                    val viewLine = c_2.C(root, R.id.view_line)
                    if (viewLine != null) {
                        val viewPager = c_2.C(root, R.id.view_pager) as TextView?
                        if (viewPager != null) {
                            val viewTabs = c_2.C(root, R.id.view_tabs) as TextView?
                            if (viewTabs != null) {
                                return ItemStatsTeamsOldBinding(
                                    root as FrameLayout,
                                    textTitle,
                                    textHome,
                                    textAway,
                                    viewLine,
                                    viewPager,
                                    viewTabs
                                )
                            } else {
                                missingId = R.id.view_tabs
                            }
                        } else {
                            missingId = R.id.view_pager
                        }
                    } else {
                        missingId = R.id.view_line
                    }
                } else {
                    missingId = R.id.text_away
                }
            } else {
                missingId = R.id.text_home
            }
        } else {
            missingId = R.id.text_title
        }
        // For example, if text_title is found but text_home is absent, missingId becomes
        // text_home, and the message carries that resource's name.
        val resourceName = root.getResources().getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: $resourceName"
        )
    }
}
