/*
 * Carries a WAF token error message as a BaseException.
 */
package app.session

import app.errors.BaseException

data class WAFTokenException(override val message: String) : BaseException(message)
