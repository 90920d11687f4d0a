/*
 * Passes AppsFlyer conversion and app-open callbacks to the resolver's single-value subjects.
 * Conversion data goes to attributionSubject and app-open data goes to linkSubject, each after
 * being parsed by the resolver's parse manager. A null conversion map or a conversion failure
 * still completes attributionSubject, with an empty or an error result.
 */
package app.deeplink

import com.appsflyer.AppsFlyerConversionListener
import result.ErrorCause as ErrorReason
import result.DataResult as FailedResult
import result.DataEmpty as MissingReason
import resultfactory.toResult

class DeepLinkAttributionListener(
    val resolver: DeepLinkResolver,
) : AppsFlyerConversionListener {

    override fun onAttributionFailure(message: String?) {
    }

    override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
        val subject = resolver.attributionSubject
        if (map == null) {
            subject.onSuccess(FailedResult(MissingReason()))
        } else {
            subject.onSuccess(toResult(resolver.appsFlyerLinkParseManager.parse(map)))
        }
    }

    override fun onConversionDataFail(message: String?) {
        val error = Throwable(message)
        resolver.attributionSubject.onSuccess(FailedResult(ErrorReason(error)))
    }

    override fun onAppOpenAttribution(map: Map<String, String>?) {
        // A null app-open map emits nothing, so linkSubject stays pending.
        if (map != null) {
            val link = resolver.appsFlyerLinkParseManager.parse(map)
            resolver.linkSubject.onSuccess(toResult(link))
        }
    }
}
