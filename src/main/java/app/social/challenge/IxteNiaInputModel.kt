/*
 * Holds, as one immutable value, the current user, an active league, a screen choice, a number
 * format for points and a flag for a join in progress.
 */
package app.social.challenge

import com.norrivia.social.data.User
import com.norrivia.social.feature.app.leagues.challenge.model.IxteNiaUiStateMapperInputModel.Screen
import league.ActiveLeague
import java.text.NumberFormat

data class IxteNiaInputModel(
    val currentUser: User,
    val league: ActiveLeague,
    val screen: Screen,
    val pointsFormat: NumberFormat,
    val isJoiningInProgress: Boolean,
) {
    /**
     * Replaces the generated toString, listing every property in declaration order under its own
     * label text.
     */
    override fun toString(): String {
        return "IxteNiaUiStateMapperInputModel(currentUser=" +
            currentUser +
            ", league=" +
            league +
            ", screen=" +
            screen +
            ", pointsFormat=" +
            pointsFormat +
            ", isJoiningInProgress=" +
            isJoiningInProgress +
            ")"
    }
}
