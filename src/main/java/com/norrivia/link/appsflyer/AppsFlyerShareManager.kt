package com.norrivia.link.appsflyer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.norrivia.link.share.CommunityShareItem
import share.ShareManager
import timber.log.Timber

/**
 * Builds the share link of an item with [linkBuilder] (the OneLink generator) and streams each
 * generated link on [shareLinks]; an item that no link can be built for is logged as an error, so
 * that the stream goes on for the later shares.
 */
class AppsFlyerShareManager(
    private val linkBuilder: (Any) -> String?,
) : ShareManager {

    private val links = PublishSubject.create<String>()

    val shareLinks: Observable<String>
        get() = links.hide()

    override fun share(item: Any) {
        val link = linkBuilder(item)
        if (link != null) {
            links.onNext(link)
        } else {
            Timber.e(IllegalArgumentException("No share link for $item"))
        }
    }

    /** Shares a community (a chat's community menu, app.chat.bind.MenuItemClickListener): its link. */
    fun shareCommunity(item: CommunityShareItem) = share(item)
}
