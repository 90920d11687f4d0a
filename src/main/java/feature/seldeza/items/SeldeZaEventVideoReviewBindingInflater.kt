/*
 * Builds ItemSeldeZaEventVideoReviewBinding for the video-review event row, in the same shape as
 * the home-event inflater: it inflates without attaching, adds the row to the parent only when
 * asked, then resolves the child views by id. The binding carries five child views plus the
 * LinearLayout root.
 */
package feature.seldeza.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemSeldeZaEventVideoReviewBinding

internal object SeldeZaEventVideoReviewBindingInflater : (LayoutInflater, ViewGroup, Boolean) ->
    ItemSeldeZaEventVideoReviewBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): ItemSeldeZaEventVideoReviewBinding {
    // attachToRoot stays false so inflate returns the row itself, which bind needs as its root.
    val root = inflater.inflate(R.layout.item_play_by_play_event_video_review, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    return bind(root)
  }

  /**
   * Views are checked in a fixed order, and the first missing id throws a NullPointerException
   * whose message carries the resource name from getResourceName.
   */
  public fun bind(rootView: View): ItemSeldeZaEventVideoReviewBinding {
    // The clock view is required in the layout but not kept in the binding
    val id = R.id.clockTextView
    if (ViewBindings.findChildViewById<TextView>(rootView, id) == null) {
      val missingId = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id1 = R.id.rightIndicator
    val rightIndicator = ViewBindings.findChildViewById<View>(rootView, id1)
    if (rightIndicator == null) {
      val missingId = rootView.resources.getResourceName(id1)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id2 = R.id.leftIndicator
    val leftIndicator = ViewBindings.findChildViewById<View>(rootView, id2)
    if (leftIndicator == null) {
      val missingId = rootView.resources.getResourceName(id2)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id3 = R.id.iconImageView
    val iconImageView = ViewBindings.findChildViewById(rootView, id3) as ImageView?
    if (iconImageView == null) {
      val missingId = rootView.resources.getResourceName(id3)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // mainTextTextView exists only in this row, where the home row has two player text views
    // instead.
    val id4 = R.id.mainTextTextView
    val mainTextTextView = ViewBindings.findChildViewById(rootView, id4) as TextView?
    if (mainTextTextView == null) {
      val missingId = rootView.resources.getResourceName(id4)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id5 = R.id.paddingView
    val paddingView = ViewBindings.findChildViewById<View>(rootView, id5)
    if (paddingView == null) {
      val missingId = rootView.resources.getResourceName(id5)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // Casting to LinearLayout throws ClassCastException if the layout's root is some other view
    // group.
    return ItemSeldeZaEventVideoReviewBinding(
      rootView as LinearLayout,
      rightIndicator,
      leftIndicator,
      iconImageView,
      mainTextTextView,
      paddingView,
    )
  }
}
