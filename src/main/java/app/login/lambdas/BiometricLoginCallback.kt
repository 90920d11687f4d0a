package app.login.lambdas

/**
 * The end of the login screen's biometric prompt: the prompt's handlers have already signed the
 * player in or reported the failure, so nothing is left to do when it completes.
 */
class BiometricLoginCallback private constructor() : () -> Unit {

    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = BiometricLoginCallback()
    }
}
