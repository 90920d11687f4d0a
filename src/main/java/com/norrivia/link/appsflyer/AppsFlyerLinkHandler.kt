package com.norrivia.link.appsflyer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Holds the data of the AppsFlyer link being handled ([appsFlyerData], the link's parameters) until
 * its handling is done; [completion] completes once complete() is called.
 */
class AppsFlyerLinkHandler {

    @Volatile
    var appsFlyerData: Map<String, Any?>? = null

    private val completionSubject = CompletableSubject.create()

    val completion: Completable
        get() = completionSubject

    fun complete() {
        completionSubject.onComplete()
    }
}
