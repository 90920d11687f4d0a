/*
 * Inflates the categorized stat row and builds a CategorizedStatBinding from its LinearLayout root
 * and two required TextViews looked up by ID. CategorizedStatViewHolder later casts its binding to
 * this type to fill it.
 */
package soccerplayer.stats.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import ui.binding.CategorizedStatBinding

object CategorizedStatInflater : (LayoutInflater, ViewGroup?, Boolean) -> CategorizedStatBinding {
  @SuppressLint("ResourceType")
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attach: Boolean
  ): CategorizedStatBinding {
    val view = inflater.inflate(2131559017, root, false)
    if (attach) root!!.addView(view)
    // A missing child fails at once with a NullPointerException whose message names the resource
    // entry through getResourceName, not the raw number.
    val title = c_2.C(view, 2131364390) as TextView?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(2131364390))
    val value = c_2.C(view, 2131364392) as TextView?
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(2131364392))
    return CategorizedStatBinding(
        root = view as LinearLayout,
        title = title,
        value = value)
  }
}
