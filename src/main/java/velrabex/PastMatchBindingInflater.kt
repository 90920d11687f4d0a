/*
 * Inflates the past match layout, whose root must be a LinearLayout, and looks up the event view
 * and then the form view. All three go into one binding, and the first missing child stops
 * inflation with a NullPointerException that names it.
 */
package velrabex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.event.ui.EventView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.common.form.MatchFormView
import com.norrivia.stats.feature.databinding.ItemSoccerTeamFixturesPastMatchBinding
import inflation.TypedInflaterFunction as InflaterFunction

internal object PastMatchBindingInflater : InflaterFunction<ItemSoccerTeamFixturesPastMatchBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): ItemSoccerTeamFixturesPastMatchBinding {
    // Parent supplies only the layout params here; the view is added to parent only when
    // attachToParent is true.
    val view = inflater.inflate(R.layout.item_soccer_team_fixtures_past_match, parent, false)
    if (attachToParent) parent.addView(view)
    val rootView = view as LinearLayout
    val id = R.id.event
    val event: EventView?
    event = c_2.C(view, id) as EventView?
    if (event == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // This lookup is reached only after the event view was found, so a layout missing both views
    // reports the event id.
    val id_ = R.id.form
    val form: MatchFormView?
    form = c_2.C(view, id_) as MatchFormView?
    if (form == null) {
      val missingId = view.resources.getResourceName(id_)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The arguments follow the binding constructor's order: root, event, form.
    return ItemSoccerTeamFixturesPastMatchBinding(rootView, event, form)
  }
}
