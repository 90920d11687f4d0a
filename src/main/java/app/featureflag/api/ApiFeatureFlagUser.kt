/*
 * User identity sent with flag lookups; each field may be null.
 */
package app.featureflag.api

internal data class ApiFeatureFlagUser(
    val externalUserUUID: String?,
    val registrationDateTimeMillis: Long?,
    val guestUserKey: String?,
)
