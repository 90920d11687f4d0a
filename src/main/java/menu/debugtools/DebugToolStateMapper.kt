/*
 * Turns a pair of menu config and debug settings into the debug tools screen state, ignoring the
 * pair's first value.
 */
package menu.debugtools

import app.debugtool.DebugToolsState
import com.norrivia.menu.models.SettingsDebugToolData
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

object DebugToolStateMapper : Function<Pair<*, SettingsDebugToolData>, DebugToolsState> {
    override fun apply(pair: Pair<*, SettingsDebugToolData>) = pair.second.run {
        // Arguments are positional and must keep the constructor's order. Tokens become presence
        // flags, so a null firebaseToken gives false and any string gives true.
        DebugToolsState(
            isChuckerEnabled,
            showClickhouseSessionId,
            showVisualizationTest,
            firebaseToken != null,
            socialToken != null
        )
    }
}
