/*
 * Builds ItemSeldeZaEventHomeBinding for the play-by-play home-event row. It inflates the layout,
 * looks up seven child views by id, and passes them with the root to the binding constructor. The
 * object is itself a three-argument function, so it can be passed as the inflater to inflateWith,
 * as SeldeZaEventHomeViewHolder does. bind can also be called alone on a view inflated elsewhere.
 */
package feature.seldeza.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemSeldeZaEventHomeBinding

internal object SeldeZaEventHomeBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemSeldeZaEventHomeBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean):
      ItemSeldeZaEventHomeBinding {
    // Inflating with attachToRoot false makes inflate return the new row rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, so bind
    // always receives the row itself.
    val root = inflater.inflate(R.layout.item_play_by_play_event_home, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    return bind(root)
  }

  /**
   * Each required view is checked in turn, and the first missing one ends the call with a
   * NullPointerException, so no partial binding is returned.
   */
  public fun bind(rootView: View): ItemSeldeZaEventHomeBinding {
    val id = R.id.clockTextView
    val clockTextView = ViewBindings.findChildViewById(rootView, id) as TextView?
    if (clockTextView == null) {
      // getResourceName turns the int id into its readable name, in the form package:id/name, so
      // the message says which view is absent.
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
    val id4 = R.id.paddingView
    val paddingView = ViewBindings.findChildViewById<View>(rootView, id4)
    if (paddingView == null) {
      val missingId = rootView.resources.getResourceName(id4)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id5 = R.id.firstPlayerTextView
    val firstPlayerTextView = ViewBindings.findChildViewById(rootView, id5) as TextView?
    if (firstPlayerTextView == null) {
      val missingId = rootView.resources.getResourceName(id5)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id6 = R.id.secondPlayerTextView
    val secondPlayerTextView = ViewBindings.findChildViewById(rootView, id6) as TextView?
    if (secondPlayerTextView == null) {
      val missingId = rootView.resources.getResourceName(id6)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return ItemSeldeZaEventHomeBinding(
      rootView as ConstraintLayout,
      clockTextView,
      rightIndicator,
      leftIndicator,
      iconImageView,
      paddingView,
      firstPlayerTextView,
      secondPlayerTextView,
    )
  }
}
