package com.norrivia.social.feature.app.inbox.conversations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the inbox conversations page: which tab (messages or requests) it shows.
 */
@Parcelize
data class SocialConversationsArgsData(
    val tab: SocialConversationsTab,
) : Parcelable
