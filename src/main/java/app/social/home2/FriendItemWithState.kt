package app.social.home2

/**
 * A row of the horizontal list of suggested friends: the list's item (its view type, its id and
 * the friend's row state) as the list's adapter takes it.
 */
typealias FriendItemWithState = adapter.AdapterItemWrapper
