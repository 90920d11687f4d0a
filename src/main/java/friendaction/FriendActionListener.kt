package friendaction

import social.friends.adapter.SocialInvoke

/**
 * Takes what the friend rows of a list report ([SocialInvoke]): a tap on a row's action button or
 * on the row itself.
 */
interface FriendActionListener : (SocialInvoke) -> Unit
