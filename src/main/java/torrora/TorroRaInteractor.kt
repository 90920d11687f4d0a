package torrora

import io.reactivex.rxjava3.core.Observable

/**
 * The competition specials config (≈TorroRa) that TorroRaStateHandler combines with the specials'
 * competition details: each emission is the set of the special competitions' ids whose screens
 * show their own header.
 */
fun interface TorroRaInteractor {
    fun observeSpecials(): Observable<Set<Int>>
}
