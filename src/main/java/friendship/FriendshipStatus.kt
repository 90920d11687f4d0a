package friendship

/** The signed-in user's relation to another user: none, following him, or asked to follow him. */
typealias FriendshipStatus = com.norrivia.social.data.data.friends.model.SocialFriendState
