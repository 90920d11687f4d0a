package registrationkyc

import io.reactivex.rxjava3.functions.Action

/**
 * Callbacks of the registration photo's upload on [manager]: kind 0 (the upload is done) drops
 * the kept photo, so it is not sent again; kind 1 (the upload ended either way) clears
 * [RegistrationKycManager.isUploading].
 */
class RegistrationKycCallback(val manager: RegistrationKycManager, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> manager.preferencesManager.kycData = null
            else -> manager.isUploading = false
        }
    }
}
