package social.articles

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of an articles flow: each value emitted to it is handed to [onValue] in order, the
 * upstream suspended until it has been handled. Its suspended emit resumes through
 * coroutine.EmitContinuation and swipe.SwipeEmitContinuation.
 */
class ArticleFlow(
    private val onValue: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onValue(value)
    }
}
