/*
 * Logs the Throwable for kind 0, and only casts the value to Unit for any other kind. A non-Unit
 * value therefore throws ClassCastException. The two companion instances are shared.
 */
package app.dravania

import logging.Logger
import io.reactivex.rxjava3.functions.Consumer

class LoggingConsumer(val kind: Int) : Consumer<Any> {
 override fun accept(t: Any) {
  when (kind) {
   0 -> {
    val throwable = t as Throwable
    Logger.instance.error(throwable)
   }
   else -> {
    t as Unit
   }
  }
 }
 companion object {
  @JvmField val ERROR_LOGGER: LoggingConsumer = LoggingConsumer(0)
  @JvmField val UNIT_LOGGER: LoggingConsumer = LoggingConsumer(1)
 }
}
