package user.phone

import com.google.gson.reflect.TypeToken

/** The type of the phone prefixes' JSON: a list of prefixes. */
class PhonePrefixesTypeToken : TypeToken<List<PhonePrefix>>()

/** A country's phone prefix. */
data class PhonePrefix(
    val countryCode: String? = null,
    val prefix: String? = null,
    val name: String? = null,
)
