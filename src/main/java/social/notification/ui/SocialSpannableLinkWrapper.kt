/*
 * Bundles a Spannable with a list of notification link entries, visible only within its module.
 */
package social.notification.ui

import android.text.Spannable

internal data class SocialSpannableLinkWrapper(
    val spannable: Spannable,
    val linkPositions: List<SocialNotificationLinkData>,
)
