/*
 * Builds ItemSeldeZaEventsFilterBinding for the events filter row. It inflates the layout, adds it
 * to the parent only when attachToParent is true, and binds its one child, the title text view.
 * SeldeZaEventsFilterViewHolder passes it to inflateWith.
 */
package feature.seldeza.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemSeldeZaEventsFilterBinding

internal object SeldeZaEventsFilterBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> ItemSeldeZaEventsFilterBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): ItemSeldeZaEventsFilterBinding {
    val root = inflater.inflate(R.layout.item_play_by_play_events_filter, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    return bind(root)
  }

  /**
   * A missing titleTextView throws a NullPointerException naming the id, and a root that is not a
   * LinearLayout throws ClassCastException.
   */
  public fun bind(rootView: View): ItemSeldeZaEventsFilterBinding {
    val id = R.id.titleTextView
    val titleTextView = ViewBindings.findChildViewById(rootView, id) as TextView?
    if (titleTextView == null) {
      val missingId = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    return ItemSeldeZaEventsFilterBinding(
      rootView as LinearLayout,
      titleTextView,
    )
  }
}
