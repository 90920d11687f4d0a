package com.norrivia.link.appsflyer

import com.norrivia.link.share.ShareItemData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The share links made so far: [cache] keeps the link of each shared item, so an item is linked
 * once, and [subject] emits each link as it is made.
 */
class AppsFlyerLinkParser {

    val cache: MutableMap<ShareItemData, String> = mutableMapOf()

    val subject: Subject<String> = PublishSubject.create()

    /** The link made for [item] before, or null. */
    fun cachedLink(item: ShareItemData): String? = cache[item]

    /** The links as they are made. */
    fun links(): Observable<String> = subject.hide()
}
