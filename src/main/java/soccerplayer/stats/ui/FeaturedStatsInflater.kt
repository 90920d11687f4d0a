/*
 * Inflates the featured stats container without attaching it, adds it to the parent when attach is
 * true, and wraps the LinearLayout root in a FeaturedStatsBinding. FeaturedStatsViewHolder fills
 * its content at bind time.
 */
package soccerplayer.stats.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import ui.binding.FeaturedStatsBinding

object FeaturedStatsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FeaturedStatsBinding {
  @SuppressLint("ResourceType")
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attach: Boolean
  ): FeaturedStatsBinding {
    val view = inflater.inflate(2131559019, root, false)
    if (attach) root!!.addView(view)
    if (view == null) throw NullPointerException("rootView")
    return FeaturedStatsBinding(root = view as LinearLayout)
  }
}
