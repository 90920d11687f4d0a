/*
 * IOException that carries the social back end's error, an error type and an optional causing
 * exception. When no type is given, the type is derived from the error's reason. Stack-trace
 * printing and getStackTrace also include the wrapped exception's frames.
 */
package social.error

import androidx.lifecycle.q0_2
import com.norrivia.social.data.Error
import com.norrivia.social.data.data.model.SocialErrorType
import java.io.IOException
import java.io.PrintStream
import java.io.PrintWriter

data class SocialException(
    val data: Error? = null,
    var type: SocialErrorType? = null,
    val originalException: Throwable? = null
) : IOException(q0_2.l(data?.reason, originalException?.message)) {

    /** The social back end's error ([data]), as the onboarding's sign-up reads its reason. */
    val error: Error?
        get() = data

    /**
     * An explicit type passed to the constructor is kept. A null data or reason falls to UNKNOWN.
     * For example, the reason "user_not_found" maps to NO_SOCIAL_PROFILE.
     */
    init {
        if (type == null) {
            this.type = when (data?.reason) {
                "league_user_not_found" -> SocialErrorType.LEAGUE_USER_NOT_FOUND
                "user_not_found" -> SocialErrorType.NO_SOCIAL_PROFILE
                "user_tag_already_exists" -> SocialErrorType.USER_TAG_ALREADY_EXISTS
                "user_already_exists" -> SocialErrorType.USER_ALREADY_EXISTS
                "username_already_exists" -> SocialErrorType.USERNAME_ALREADY_EXISTS
                "not_allowed" -> SocialErrorType.NOT_ALLOWED
                else -> SocialErrorType.UNKNOWN
            }
        }
    }

    /**
     * Prints this exception's trace, then the wrapped exception's trace, to the same stream.
     */
    override fun printStackTrace(s: PrintStream) {
        super<IOException>.printStackTrace(s)
        originalException?.printStackTrace(s)
    }

    override fun printStackTrace(s: PrintWriter) {
        super<IOException>.printStackTrace(s)
        originalException?.printStackTrace(s)
    }

    /**
     * Sends the no-argument call through the PrintStream override, so both traces reach
     * System.err.
     */
    override fun printStackTrace() {
        printStackTrace(System.err)
    }

    /**
     * Appends the wrapped exception's frames after this exception's own frames, or adds nothing
     * when there is no wrapped exception.
     */
    override fun getStackTrace(): Array<StackTraceElement> =
        super.getStackTrace() + (originalException?.stackTrace ?: emptyArray())

}
