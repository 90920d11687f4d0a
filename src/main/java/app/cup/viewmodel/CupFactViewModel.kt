package app.cup.viewmodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * One fact of a cup tie: how one of its players got here (the previous round's match they won),
 * with the player's flag.
 */
data class CupFactViewModel(
    val flag: RemoteFlagViewModel?,
    val text: CharSequence,
)
