/*
 * Builds an observable list of phone-prefix view models from the prefix manager's data. The list
 * is rebuilt whenever that data or the static asset configuration emits. Each prefix becomes a row
 * whose flag is looked up by its lowercase code. Rows start unselected and are ordered by name.
 */
package app.phoneprefix

import assets.GetStaticAssetImageUrlUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.Locale
import oJ.PhonePrefixesManager
import rd.FlagMapper

class PhonePrefixesObservableProvider(
    private val phonePrefixesManager: PhonePrefixesManager,
    private val getStaticAssetImageUrlUseCase: GetStaticAssetImageUrlUseCase,
    private val flagMapper: FlagMapper
) {

    // Two-letter ISO country code -> three-letter ISO country code
    private val isoCountryMap by lazy {
        linkedMapOf<String, String>().apply {
            Locale.getISOCountries().forEach { isoCountry ->
                val locale = Locale("", isoCountry)
                this[locale.country] = locale.isO3Country
            }
        }
    }

    fun observePhonePrefixesViewModel(): Observable<PhonePrefixesViewModel> {
        val dataObservable = phonePrefixesManager.dataObservable
        val staticAssetImageUrl = getStaticAssetImageUrlUseCase.observeRemoteConfigRx()
        // combineLatest emits nothing until both sources have emitted once, then emits again on
        // every later emission of either.
        return Observables.combineLatest(
            dataObservable, staticAssetImageUrl
        ).map {
            PhonePrefixesViewModel(
                it.first.prefixes.map {
                    PhonePrefixViewModel(
                        name = it.name,
                        prefix = it.code,
                        code = it.code,
                        flagViewModel = flagMapper.mapToRemoteFlagViewModel(it.code.lowercase()),
                        selected = false
                    )
                }.sortedBy { it.name }
            )
        }
    }

}
