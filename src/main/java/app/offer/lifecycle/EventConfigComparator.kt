/*
 * Equality test for distinctUntilChanged: two configs match when offer, pellaDex and content
 * settings and offerFlag agree; other fields are ignored.
 */
package app.offer.lifecycle

import config.EventConfig

object EventConfigComparator : (EventConfig, EventConfig) -> Boolean {
    override fun invoke(old: EventConfig, new: EventConfig): Boolean =
        old.offerSettings == new.offerSettings &&
            old.featureSettings.offerFlag == new.featureSettings.offerFlag &&
            old.pellaDexSettings == new.pellaDexSettings &&
            old.contentSettings == new.contentSettings
}
