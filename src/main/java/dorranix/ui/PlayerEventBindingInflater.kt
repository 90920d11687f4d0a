/*
 * Inflates the goal row layout and looks up each of its views by id into a PlayerEventBinding. It
 * takes the same inflater, parent and attach arguments as a generated binding's inflate.
 */
package dorranix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.sport.R
import ui.binding.PlayerEventBinding

/** Inflates a goal row of the soccer timeline (layout player_event); shaped as a three-argument function for inflateWith. */
object PlayerEventBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PlayerEventBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlayerEventBinding {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent. The parent still supplies the layout params.
        val view = inflater.inflate(R.layout.player_event, parent, false)
        // Attaching is done here by hand. With attachToParent true, a null parent throws at the
        // `!!`.
        if (attachToParent) parent!!.addView(view)
        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return PlayerEventBinding(
            root = view as ConstraintLayout,
            goalImageView = view.findViewById(R.id.player_event_goal_icon),
            scoreTextView = view.findViewById(R.id.player_event_score),
            minutesTextView = view.findViewById(R.id.player_event_minutes),
            homePlayerTextView = view.findViewById(R.id.player_event_home_player),
            awayPlayerTextView = view.findViewById(R.id.player_event_away_player),
            homeFavoriteButton = view.findViewById<View>(R.id.player_event_home_favorite),
            awayFavoriteButton = view.findViewById<View>(R.id.player_event_away_favorite),
            paddingView = view.findViewById<View>(R.id.player_event_padding),
        )
    }
}
