package casino.screenopen

import io.reactivex.rxjava3.functions.Predicate

import com.norrivia.analytics.model.ScreenOpenGamingCasinoOpen

// Mode 0 drops empty screen names, any other mode drops the tracker's default open event.
internal class ScreenOpenPredicate(
    private val owner: ScreenOpenTracker,
    private val filterMode: Int,
) : Predicate<Any> {
    /**
     * Both casts are unchecked: mode 0 must receive Strings and every other mode
     * ScreenOpenGamingCasinoOpen values.
     */
    override fun test(t: Any): Boolean =
        when (filterMode) {
            0 -> t as String != ""
            else -> t as ScreenOpenGamingCasinoOpen != owner.currentOpen
        }
}
