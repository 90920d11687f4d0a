/*
 * Predicate over adapter item wrappers that matches when the wrapped item equals the given friend
 * item. Both branches of kind run the same test, and items that are not SocialFriendItem never
 * match.
 */
package social.friends.adapter

import app.social2.SocialFriendItem
import adapter.AdapterItemWrapper

internal class SocialItemFilter(
    private val friend: SocialFriendItem,
    private val kind: Int,
) : (AdapterItemWrapper) -> Boolean {
    override operator fun invoke(p1: AdapterItemWrapper): Boolean {
        return when (kind) {
            0 -> {
                (p1.item as? SocialFriendItem) == friend
            }
            else -> (p1.item as? SocialFriendItem) == friend
        }
    }
}
