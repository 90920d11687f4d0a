package ticketerrors

import app.errors.BaseException

/**
 * The user's tickets were asked for while no user is logged in (an anonymous session).
 */
class UserNotLoggedInException : BaseException("User is not logged in.")
