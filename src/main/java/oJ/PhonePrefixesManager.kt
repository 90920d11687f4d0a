package oJ

import com.norrivia.user.data.rest.model.ApiPhonePrefix
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** One telephone prefix that registration offers: the country's [name] and its [code] (the country code). */
data class PhonePrefix(
    val name: String,
    val code: String,
)

/** The telephone prefixes that registration offers. */
data class PhonePrefixesData(
    val prefixes: List<PhonePrefix>,
)

/**
 * The registration's telephone prefixes, loaded once from [source] (the user API's telephonePrefixes) when first
 * observed and kept for later observers ([dataObservable]); a prefix without a country code or name is left out.
 */
class PhonePrefixesManager(
    source: Single<List<ApiPhonePrefix>>,
) {

    val dataObservable: Observable<PhonePrefixesData> = source
        .map { list ->
            PhonePrefixesData(
                list.mapNotNull { prefix ->
                    val code = prefix.countryCode ?: return@mapNotNull null
                    PhonePrefix(name = prefix.countryName ?: return@mapNotNull null, code = code)
                },
            )
        }
        .toObservable()
        .replay(1)
        .autoConnect()
}
