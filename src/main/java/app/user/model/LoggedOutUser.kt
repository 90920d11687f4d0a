package app.user.model

/**
 * Nobody is signed in. All instances are equal, so distinct streams do not re-emit one logout.
 */
class LoggedOutUser : User() {

    override val userId: String? = null

    override val isKycChecked: Boolean = false

    override fun equals(other: Any?): Boolean = other is LoggedOutUser

    override fun hashCode(): Int = LoggedOutUser::class.hashCode()

    override fun toString(): String = "LoggedOutUser"
}
