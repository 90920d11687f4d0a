/*
 * Empty-list message for another profile; username fills the localized description.
 */
package analysis.feed

import message.EmptyMessage

internal data class OtherUser(val username: String) : EmptyMessage()
