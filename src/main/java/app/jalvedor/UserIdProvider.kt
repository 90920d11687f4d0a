/*
 * Serves as a UserIdSource built on userProvider, with no members of its own.
 */
package app.jalvedor

import user.UserIdSource

class UserIdProvider(
    val userProvider: UserSessionProvider
) : UserIdSource
