/*
 * Whether a subscribe toggle subscribes to a user or unsubscribes.
 */
package com.norrivia.core.analytics.model.socialclick

enum class UserSubscribeToggle {
    SUBSCRIBE,
    UNSUBSCRIBE,
}
