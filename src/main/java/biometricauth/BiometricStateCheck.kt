package biometricauth

import com.norrivia.user.data.biometric.BiometricConfig
import io.reactivex.rxjava3.functions.Predicate

/** Lets through a biometric state in which biometric login can be offered. */
class BiometricStateCheck private constructor() : Predicate<BiometricConfig> {

    override fun test(config: BiometricConfig): Boolean = config.canLogin

    companion object {
        @JvmField
        val INSTANCE = BiometricStateCheck()
    }
}
