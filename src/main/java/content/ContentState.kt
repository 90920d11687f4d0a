package content

/**
 * The state of a screen's content that is loaded: [LoadingContentState] until the content is
 * there, then [LoadedContentState] with it, or [ErrorContentState] when it could not be loaded
 * (the screen offers a retry).
 */
sealed interface ContentState

/** The content is loading. */
object LoadingContentState : ContentState

/** The content is loaded: [data]. */
data class LoadedContentState<T>(val data: T) : ContentState

/** The content could not be loaded: [throwable]. */
data class ErrorContentState(val throwable: Throwable) : ContentState
