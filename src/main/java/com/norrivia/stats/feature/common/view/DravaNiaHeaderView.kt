/*
 * Inflates the competition details header layout into a BaseHeaderView and gathers its children
 * into a HeaderViewBinding, built once in init. Each c_2.C result that comes back null goes to
 * missingView, so an absent child makes construction throw instead of failing later on first use.
 * After construction the class changes only the two dot dividers: setDotDividerColor reaches them
 * through the binding and gives both the same tint.
 */
package com.norrivia.stats.feature.common.view

import Qj.HeaderViewBinding
import Vx.BaseHeaderView
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R

class DravaNiaHeaderView(
  context: Context,
  attrs: AttributeSet?,
) : BaseHeaderView(context, attrs, 0) {
  /**
   * Assigned once in init; holds the root plus nine child views in the order the constructor call
   * lists them, followed by the literal 2.
   */
  val binding: HeaderViewBinding

  init {
    // This view is passed as root, so the inflated children are attached here before any of the
    // lookups below run.
    LayoutInflater.from(context).inflate(R.layout.view_competition_details_header, this)

    val headerBackground = c_2.C<View>(this, R.id.headerBackground) ?: missingView(R.id.headerBackground)
    val competitionNameTextView =
      c_2.C<TextView>(this, R.id.competitionNameTextView) ?: missingView(R.id.competitionNameTextView)
    val competitionInfoTextView =
      c_2.C<TextView>(this, R.id.competitionInfoTextView) ?: missingView(R.id.competitionInfoTextView)
    val h1Title = c_2.C<TextView>(this, R.id.h1Title) ?: missingView(R.id.h1Title)
    val dotDividerTop = c_2.C<View>(this, R.id.dotDividerTop) ?: missingView(R.id.dotDividerTop)
    val dotDividerBottom = c_2.C<View>(this, R.id.dotDividerBottom) ?: missingView(R.id.dotDividerBottom)
    val imageFlag = c_2.C<RemoteFlagView>(this, R.id.imageFlag) ?: missingView(R.id.imageFlag)
    val tvDropdown = c_2.C<TextView>(this, R.id.tvDropdown) ?: missingView(R.id.tvDropdown)
    val toolbar = c_2.C<Toolbar>(this, R.id.toolbar) ?: missingView(R.id.toolbar)

    binding =
      HeaderViewBinding(
        this,
        headerBackground,
        competitionNameTextView,
        competitionInfoTextView,
        h1Title,
        dotDividerTop,
        dotDividerBottom,
        imageFlag,
        tvDropdown,
        toolbar,
        2,
      )
  }

  /**
   * Both dividers get the same colour, each through its own ColorStateList built from the single
   * colour int.
   */
  fun setDotDividerColor(@ColorInt color: Int) {
    binding.dotDividerBottom.backgroundTintList = ColorStateList.valueOf(color)
    binding.dotDividerTop.backgroundTintList = ColorStateList.valueOf(color)
  }

  // Fails the same way a generated view binding does when a required child view is absent.
  private fun missingView(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
