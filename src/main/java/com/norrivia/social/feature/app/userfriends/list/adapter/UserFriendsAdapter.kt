package com.norrivia.social.feature.app.userfriends.list.adapter

class UserFriendsAdapter {

    /**
     * Row kinds of a user's friends list (userfriends.UserFriendsViewTypeMap is the switch map over
     * them): one friend.
     */
    enum class ViewType : adapter.ViewType {
        FRIEND,
    }
}
