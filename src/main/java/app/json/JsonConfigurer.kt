package app.json

import oS.c
import oS.g_2

/**
 * Runs against the given builder and only sets its c property to true.
 */
object JsonConfigurer : Function1<g_2, Unit> {
    override fun invoke(builder: g_2) {
        builder.c = true
    }
}
