package app.leagues

/**
 * The one-off signal that starts a league flow; ConfigLoadedEmitter emits it once per collection.
 */
object ChatMessageActions
