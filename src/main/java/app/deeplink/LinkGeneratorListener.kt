/*
 * Connects AppsFlyer link generator callbacks to a LinkCallback. A generated link goes to
 * onSuccess, and an error message is wrapped in an Exception for onError.
 */
package app.deeplink

import com.appsflyer.share.LinkGenerator
import jersey.SingleEmitter
import rx.operators.LinkCallback

class LinkGeneratorListener(
    callback: LinkCallback,
) : LinkGenerator.ResponseListener {

    /**
     * Stored as a SingleEmitter and cast back to LinkCallback in each callback.
     */
    val delegate: SingleEmitter = callback

    override fun onResponse(link: String) {
        (delegate as LinkCallback).onSuccess(link)
    }

    override fun onResponseError(message: String?) {
        (delegate as LinkCallback).onError(Exception(message))
    }
}
