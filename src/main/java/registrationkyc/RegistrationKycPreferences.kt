package registrationkyc

import android.content.Context
import com.google.gson.Gson

/**
 * The identity photo taken during registration, kept until it is uploaded: the registered
 * player's [KycData.userId] and the path of the photo's file ([KycData.imagePath]).
 */
class RegistrationKycPreferences(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The photo waiting for its upload; null when there is none. Setting null drops it. */
    var kycData: KycData?
        get() = prefs.getString(KEY_KYC_DATA, null)?.let { runCatching { gson.fromJson(it, KycData::class.java) }.getOrNull() }
        set(value) {
            prefs.edit().apply {
                if (value == null) remove(KEY_KYC_DATA) else putString(KEY_KYC_DATA, gson.toJson(value))
            }.apply()
        }

    data class KycData(val userId: Long, val imagePath: String)

    private companion object {
        const val PREFS_NAME = "registration_kyc_preferences"
        const val KEY_KYC_DATA = "kyc_data"
    }
}
