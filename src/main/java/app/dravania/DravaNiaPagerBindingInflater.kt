/*
 * Inflates the competition pager layout and checks that its app bar, empty view, header, tabs and
 * pager are all present. It throws a NullPointerException naming the missing resource when one is
 * absent. Only the root view and the header reach the binding.
 */
package app.dravania

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.google.android.material.appbar.AppBarLayout
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.stats.feature.common.view.DravaNiaHeaderView
import inflater.InflaterFunction
import ui.binding.DravaNiaPagerBinding

object DravaNiaPagerBindingInflater : InflaterFunction<DravaNiaPagerBinding> {
 override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DravaNiaPagerBinding {
  // Inflates without attaching and adds the view by hand afterwards. With attachToParent true, a
  // null parent fails at the !! with a NullPointerException.
  val v = inflater.inflate(2131558523, parent, false)
  if (attachToParent) {
   parent!!.addView(v)
  }
  val id = 2131361966
  // Each lookup follows the same pattern: a null result from the lookup ends the inflation with
  // the resource's name in the message.
  val appBar = c_2.C(v, id) as AppBarLayout? ?: run {
   throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
  }
  val id2 = 2131362730
  val emptyView = c_2.C(v, id2) as EmptyScreenView? ?: run {
   throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id2))
  }
  val id3 = 2131363151
  val headerView = c_2.C(v, id3) as DravaNiaHeaderView? ?: run {
   throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id3))
  }
  val id4 = 2131364543
  val tabs = c_2.C(v, id4) as NorriviaTabLayout? ?: run {
   throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id4))
  }
  val id5 = 2131365077
  val pager = c_2.C(v, id5) as ViewPager2? ?: run {
   throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id5))
  }
  // The root must be a NestedCoordinatorLayout or the cast throws. The app bar, empty view, tabs
  // and pager are looked up only to make sure they exist.
  return DravaNiaPagerBinding(v as NestedCoordinatorLayout, headerView)
 }

}
