/*
 * Lets emitConfig be passed where a suspend (Any?) -> Any? is expected; input and output stay
 * untyped, so callers must cast.
 */
package videostream.api

import app.api2.BaseApiFactory

/** Bound reference to [BaseApiFactory.emitConfig]. */
internal class VideoStreamApiInvoker(private val receiver: BaseApiFactory) : suspend (Any?) -> Any? {

    override suspend fun invoke(apiInterface: Any?): Any? =
        receiver.emitConfig(apiInterface)
}
