package com.norrivia.social.feature.app.userfriends.list.adapter

import adapter.AdapterItemWrapper
import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import callbacks.ActionButtonClickHandler
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import friends.ui.SocialFriendViewHolder

/**
 * The rows of a user's followers or following list: each a friend row (the first commit's
 * friends.ui.SocialFriendViewHolder); a row's tap goes to [onFriendClick], its button's to [onActionButtonClick].
 */
class UserFriendsAdapter(
    private val onFriendClick: (actionType: SocialFriendButtonActionType, action: AdapterItemWrapper?) -> Unit,
    private val onActionButtonClick: ActionButtonClickHandler,
) : BaseAdapter2<UserFriendsAdapter.ViewType>(ViewType.entries.toTypedArray()) {

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder =
        SocialFriendViewHolder(parent, onFriendClick, onActionButtonClick)

    /**
     * Row kinds of a user's friends list (userfriends.UserFriendsViewTypeMap is the switch map over
     * them): one friend.
     */
    enum class ViewType : adapter.ViewType {
        FRIEND,
    }
}
