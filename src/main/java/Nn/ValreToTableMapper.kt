package Nn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * Marks the player's notifications seen on the social back end (notifications/last-seen), given
 * its API.
 */
object ValreToTableMapper : Function<SocialApi, CompletableSource> {
    override fun apply(api: SocialApi): CompletableSource = Completable.wrap(api.markNotificationsSeen())
}
