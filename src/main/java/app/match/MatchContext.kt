/*
 * Binder context wrapping an Android Context; toString labels it Match, not MatchContext.
 */
package app.match

import android.content.Context

data class MatchContext(val context: Context) : ViewBinderContext() {
    override fun toString(): String {
        return "Match(context=$context)"
    }
}
