/*
 * Inflates the stats title layout without attaching it, adds it to the parent only when attach is
 * true (which then needs a non-null root), and wraps the TextView root in a StatsTitleBinding.
 */
package soccerplayer.stats.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ui.binding.StatsTitleBinding

object StatsTitleInflater : (LayoutInflater, ViewGroup?, Boolean) -> StatsTitleBinding {
  @SuppressLint("ResourceType")
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attach: Boolean
  ): StatsTitleBinding {
    val view = inflater.inflate(2131559018, root, false)
    if (attach) root!!.addView(view)
    if (view == null) throw NullPointerException("rootView")
    return StatsTitleBinding(
        root = view as TextView
    )
  }
}
