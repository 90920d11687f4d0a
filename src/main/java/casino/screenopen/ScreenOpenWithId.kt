package casino.screenopen

import io.reactivex.rxjava3.functions.BiFunction

import com.norrivia.analytics.model.ScreenOpenGamingCasinoOpen

internal object ScreenOpenWithId : BiFunction<Any, Any, Any> {
    /**
     * Takes the latest screen name and open event. The name replaces the event's own screen name,
     * and the category and game fields are carried over.
     */
    override fun apply(screenName: Any, open: Any): Any {
        val screenName = screenName as String
        val source = open as ScreenOpenGamingCasinoOpen
        // Rebuilds the event for the given screen name; fields not copied here keep their defaults.
        return ScreenOpenGamingCasinoOpen(
            screenName,
            categoryId = source.categoryId,
            categoryName = source.categoryName,
            gameId = source.gameId,
            gameName = source.gameName,
            gameMode = source.gameMode,
        )
    }
}
