package requests

/** Marks the request that is under way; null while none is. */
open class RequestTracker {
    var currentRequest: Any? = null

    val isBusy: Boolean
        get() = currentRequest != null
}
