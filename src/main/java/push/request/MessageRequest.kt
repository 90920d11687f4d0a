package push.request

import android.content.Context
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Reports what the user did with the push message [messageId] (opened, [clicked] its [buttonId],
 * [dismissed] it; [inbox] for an inbox message) to the push service. Queued on the request queue
 * (androidx.constraintlayout.core.widgets.analyzer.f_2) that runs it off the main thread; [run]
 * adds the report to the pending reports that the push service's sync sends.
 */
class MessageRequest(
    context: Context?,
    @JvmField val messageId: String,
    @JvmField val buttonId: String?,
    @JvmField val clicked: Int,
    @JvmField val dismissed: Int,
    @JvmField val opened: Int,
    @JvmField val inbox: Boolean
) : Runnable {

    private val contextReference = WeakReference(context)

    /** The report as the service reads it. */
    fun toJson(): JSONObject = JSONObject()
        .put("id", messageId)
        .put("button", buttonId ?: JSONObject.NULL)
        .put("click", clicked)
        .put("dismiss", dismissed)
        .put("open", opened)
        .put("inbox", if (inbox) 1 else 0)

    override fun run() {
        // A report whose context is gone is kept, so it goes with the next start.
        val context = contextReference.get() ?: return
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val pending = prefs.getStringSet(KEY_PENDING, emptySet()).orEmpty() + toJson().toString()
        prefs.edit().putStringSet(KEY_PENDING, pending).apply()
    }

    companion object {
        /** The preferences that hold the reports still to be sent to the push service. */
        const val PREFS: String = "push_message_requests"
        const val KEY_PENDING: String = "pending"
    }
}
