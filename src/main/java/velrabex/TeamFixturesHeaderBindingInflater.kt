/*
 * Inflates the team fixtures header layout and checks that its ConstraintLayout root holds the
 * competition name text, the country text and the flag view, in that order. It wraps them in the
 * binding that CompetitionHeaderViewHolder fills.
 */
package velrabex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemSoccerTeamFixturesHeaderBinding
import inflation.TypedInflaterFunction as InflaterFunction

internal object TeamFixturesHeaderBindingInflater : InflaterFunction<ItemSoccerTeamFixturesHeaderBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): ItemSoccerTeamFixturesHeaderBinding {
    // Parent supplies only the layout params here; attaching happens on the next line, and only if
    // attachToParent is true.
    val view = inflater.inflate(R.layout.item_soccer_team_fixtures_header, parent, false)
    if (attachToParent) parent.addView(view)
    val rootView = view as ConstraintLayout
    // Each lookup throws a NullPointerException with the resource name of the missing id, so a
    // broken layout fails at inflation instead of at bind time.
    val id = R.id.competitionNameTextView
    val competitionNameTextView: TextView?
    competitionNameTextView = c_2.C(view, id) as TextView?
    if (competitionNameTextView == null) {
      val missingId = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id_ = R.id.countryTextView
    val countryTextView: TextView?
    countryTextView = c_2.C(view, id_) as TextView?
    if (countryTextView == null) {
      val missingId = view.resources.getResourceName(id_)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val id__ = R.id.flagView
    val flagView: RemoteFlagView?
    flagView = c_2.C(view, id__) as RemoteFlagView?
    if (flagView == null) {
      val missingId = view.resources.getResourceName(id__)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The constructor takes the two text views first, then the root, then the flag view, which
    // differs from the lookup order. Swapping the two TextView arguments would still compile but
    // would put each text in the wrong view.
    return ItemSoccerTeamFixturesHeaderBinding(competitionNameTextView, countryTextView, rootView,
        flagView)
  }
}
