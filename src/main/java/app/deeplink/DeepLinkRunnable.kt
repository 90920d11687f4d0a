/*
 * An Rx Action whose offset picks the job: 0 completes the handler, and any other value clears its
 * appsFlyerData.
 */
package app.deeplink

import com.norrivia.link.appsflyer.AppsFlyerLinkHandler
import io.reactivex.rxjava3.functions.Action

class DeepLinkRunnable(
    val handler: AppsFlyerLinkHandler,
    val offset: Int,
) : Action {

    override fun run() {
        when (offset) {
            0 -> handler.complete()
            else -> handler.appsFlyerData = null
        }
    }
}
