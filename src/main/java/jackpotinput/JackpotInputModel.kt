package jackpotinput

import jackpotmodel.Jackpot

/** A place in the app that shows jackpots ("home", "hub") and the ids it shows, in order. */
data class JackpotLocation(
    val name: String,
    val jackpotIds: List<String>?,
)

/** The jackpot feeds: every jackpot and the locations that show them. */
data class JackpotFeeds(
    val jackpots: List<Jackpot>?,
    val locations: List<JackpotLocation>?,
)

/** What the jackpot sections are built from. */
data class JackpotInputModel(
    val feeds: JackpotFeeds,
)
