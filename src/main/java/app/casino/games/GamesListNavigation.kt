package app.casino.games

/** The lobby's own navigation: RELOAD builds the lobby again with the kept state. */
enum class GamesListNavigation {
    RELOAD,
}
