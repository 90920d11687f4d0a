package action

/** The user asks a screen to load again what failed. */
object RetryAction : ui.ActionData
