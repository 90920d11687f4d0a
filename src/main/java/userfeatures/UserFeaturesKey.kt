package userfeatures

/** The user whose features are cached, by the player's id. */
data class UserFeaturesKey(val userId: String)
