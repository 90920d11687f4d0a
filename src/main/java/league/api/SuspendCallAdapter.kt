/*
 * Wraps a BaseApiFactory as a suspend function that passes each argument to emitConfig.
 */
package league.api

import app.api2.BaseApiFactory

internal class SuspendCallAdapter(val receiver: BaseApiFactory) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = receiver.emitConfig(p1)
}
