package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's log: messages go to logcat, errors go to logcat and, where Firebase is set up, to
 * Crashlytics as non-fatal reports. Callers use it statically (`Logger.e(t)`) or through one of the
 * instance handles (`Logger.logger`, `Logger.instance`...) that subscribe calls take as error consumers.
 */
object Logger {
    private const val TAG = "Norrivia"

    @JvmStatic
    val logger: Logger get() = this

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    val tree: Logger get() = this

    @JvmStatic
    val forest: Logger get() = this

    @JvmStatic
    val errorLogger: Logger get() = this

    @JvmStatic
    val errorHandler: Logger get() = this

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun w(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    @JvmStatic
    fun warning(format: String, vararg args: Any?) {
        Log.w(TAG, if (args.isEmpty()) format else String.format(format, *args))
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable, message: String? = null) {
        Log.e(TAG, message ?: throwable.message, throwable)
        record(throwable)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    /** An error known only by its message (null when the failure gave none). */
    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        e(throwable, message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(throwable: Throwable, message: String? = null) {
        e(throwable, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(throwable: Throwable, message: String? = null) {
        e(throwable, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        e(throwable, null)
    }

    @JvmStatic
    fun logException(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
        record(throwable)
    }

    /** Error consumer for subscribe calls: `subscribe(onNext, Logger::logger)`. */
    @JvmStatic
    fun logger(throwable: Throwable) {
        e(throwable, null)
    }

    /** Reports a problem that should not happen (an unsupported type or state) as a non-fatal. */
    @JvmStatic
    fun report(message: String) {
        Log.w(TAG, message)
        record(IllegalStateException(message))
    }

    @JvmStatic
    fun report(throwable: Throwable) {
        e(throwable, null)
    }

    private fun record(throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (ignored: IllegalStateException) {
            // Firebase is not set up (tests, early start): logcat has the error already.
        }
    }
}
