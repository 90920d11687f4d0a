package social.analysis

/**
 * This variant identifies a user by id; the same type is used for `Analysis.user`, where it also
 * carries the author's user name (null where it is not known).
 */
data class User(
    val userId: String,
    val username: String? = null,
) : AdditionalDetailsUiModel()
