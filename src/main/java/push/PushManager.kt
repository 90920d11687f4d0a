package push

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The push service client of the running app: [contextReference] is the context that its requests
 * (message opened/clicked reports) are made with. [instance] is null until the push service starts,
 * and the callers send nothing then.
 */
class PushManager(context: Context) {

    @JvmField
    val contextReference: WeakReference<Context> = WeakReference(context)

    companion object {
        /** The started push client, or null while the push service has not started. */
        @JvmStatic
        var instance: PushManager? = null
    }
}
