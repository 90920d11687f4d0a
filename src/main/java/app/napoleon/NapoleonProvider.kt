package app.napoleon

import io.reactivex.rxjava3.core.Single

/**
 * The Napoleon country's licence check before a game or product opens.
 */
interface NapoleonProvider {

    /**
     * Whether the player accepted the licences of the products with [ids] (F+ sports, A+ casino,
     * B+ dice); true outside the Napoleon country.
     */
    fun checkNapoleonLicenses(ids: List<String?>?): Single<Boolean>
}
