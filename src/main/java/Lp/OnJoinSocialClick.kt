/*
 * Join-social click model: a display name plus nullable referrer and user IDs.
 */
package Lp

public data class OnJoinSocialClick(
    val displayName: String,
    val referrerId: String?,
    val userUuid: String?,
) : AdditionalDetailsUiModel
