/*
 * Two chat stream kinds: the inbox and message requests.
 */
package com.norrivia.social.data.data.inbox

internal enum class ChatsStreamType { INBOX, MESSAGE_REQUEST }
