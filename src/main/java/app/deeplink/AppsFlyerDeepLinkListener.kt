package app.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import resultfactory.toResult

/**
 * Receives the links that AppsFlyer resolves while the app runs (unified deep linking): a found
 * link's click parameters are parsed into the app's link and handed to the resolver's link
 * subject, as an app-open attribution is. Links that are not found or fail are ignored.
 */
class AppsFlyerDeepLinkListener(
    private val resolver: DeepLinkResolver,
) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        if (result.status != DeepLinkResult.Status.FOUND) return
        val clickEvent = result.deepLink?.clickEvent ?: return
        val parameters = HashMap<String, String>()
        val keys = clickEvent.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            parameters[key] = clickEvent.optString(key)
        }
        resolver.linkSubject.onSuccess(toResult(resolver.appsFlyerLinkParseManager.parse(parameters)))
    }
}
