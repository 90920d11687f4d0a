package app.flow

/** Asks the view to open a content item of the home list (an article, a video, a post). */
data class OpenContentItemAction(val item: Any)
