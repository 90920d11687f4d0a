/*
 * Reads whatever value the shared reference holds at call time, converts it to UserAnalyses
 * through the supplied suspend function, and emits the result downstream.
 */
package analyses

import com.norrivia.social.data.UserAnalyses
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AnalysisMapper(
    private val function: suspend (Any?) -> UserAnalyses,
    private val state: Ref.ObjectRef<Any?>
) {
    suspend fun map(collector: FlowCollector<UserAnalyses>) {
        val raw = state.element
        val transformed = function(raw)
        collector.emit(transformed)
    }
}
