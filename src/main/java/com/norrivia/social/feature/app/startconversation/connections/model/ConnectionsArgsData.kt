package com.norrivia.social.feature.app.startconversation.connections.model

import android.os.Parcelable
import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationTabType
import kotlinx.parcelize.Parcelize

/**
 * Args of a page of the start-conversation pager (SocialScreenType.CONNECTIONS): whose users it lists
 * and which tab it is ([tabType]: the user's connections, or the suggested users).
 */
@Parcelize
data class ConnectionsArgsData(
    val userId: String,
    val tabType: StartConversationTabType,
) : Parcelable
