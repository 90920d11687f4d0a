/*
 * Immutable account snapshot with a nullable id, balance and uuid, plus one required boolean flag.
 */
package app.account

data class AppUser(
    val userId: String?,
    val balance: Double?,
    val userUuid: String?,
    val useUuidForXtremePush: Boolean
)
