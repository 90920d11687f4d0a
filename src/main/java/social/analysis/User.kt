/*
 * Additional-details variant for one user, identified only by the user id string.
 */
package social.analysis

data class User(
    val userId: String,
) : AdditionalDetailsUiModel()
