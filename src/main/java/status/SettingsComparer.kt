package status

import io.reactivex.rxjava3.functions.BiPredicate
import store.StoredSettings

/**
 * Compares settings for the account-status stream: only a changed reality-check interval counts,
 * not the time of the last check.
 */
class SettingsComparer private constructor() : BiPredicate<StoredSettings, StoredSettings> {

    override fun test(old: StoredSettings, new: StoredSettings): Boolean =
        old.realityCheckIntervalMinutes == new.realityCheckIntervalMinutes

    companion object {
        val instance = SettingsComparer()
    }
}
