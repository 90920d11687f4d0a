package adapters

import adapter.MatchListAdapter
import androidx.fragment.app.Fragment

/**
 * The adapter of a match list screen's event list ([fragment] is the screen that shows it): the
 * rows that the screen's presenter maps (competition headers, events, spaces) drawn as the match
 * lists draw them, updated by their difference.
 */
class MatchAdapter(fragment: Fragment) : MatchListAdapter(fragment.requireContext())
