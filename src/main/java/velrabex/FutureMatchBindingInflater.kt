/*
 * Inflates the future match layout by hand and wraps its FrameLayout root and EventView in a
 * binding. It fails at once when the event view is absent.
 */
package velrabex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemVelraBexFutureMatchBinding
import inflation.TypedInflaterFunction as InflaterFunction

internal object FutureMatchBindingInflater : InflaterFunction<ItemVelraBexFutureMatchBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): ItemVelraBexFutureMatchBinding {
    // Passing parent with false lets the layout take its params from parent, while attaching is
    // left to the next line.
    val view = inflater.inflate(R.layout.item_soccer_fixtures_future_match, parent, false)
    if (attachToParent) parent.addView(view)
    // The cast throws if the layout root is not a FrameLayout.
    val rootView = view as FrameLayout
    val id = R.id.event
    val event: EventView?
    event = c_2.C(view, id) as EventView?
    if (event == null) {
      // The numeric id is turned into its resource name, so the message names the missing view.
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    return ItemVelraBexFutureMatchBinding(rootView, event)
  }
}
