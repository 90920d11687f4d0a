package inappbrowser.launchgame

/** An action of the game browser screen. */
internal interface LaunchGameActionData

/** The game browser's app bar buttons. */
internal enum class AppBarAction : LaunchGameActionData {
    DEPOSIT,
    SHARE,
    BACK,
    RELOAD,
    CLOSE,
}

/** A game page asks to open another game (by its id or game code), in demo or real mode. */
internal data class OpenGameAction(
    val gameId: String?,
    val gameCode: String?,
    val isDemo: Boolean,
) : LaunchGameActionData

/** A message that the game page posted to the app (JSON, see MessageDeserializer). */
internal data class PostMessageAction(
    val message: String?,
) : LaunchGameActionData
