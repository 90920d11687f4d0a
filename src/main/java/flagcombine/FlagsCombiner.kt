package flagcombine

import app.config2.ProfileFeatureStore
import app.config4.AppConfig3
import config.SocialFlags
import kotlin.coroutines.Continuation
import provider.ProviderState
import remote.config.model.UserState

/**
 * Combines the latest remote config with the latest feature flags of a config store ([owner]) into
 * the store's state; [mode] tells which store: 15 the app config store (the remote config with the
 * sports flags), 16 the version info store (the remote config with the zalsaZo flags, the
 * version info group that the menu and help screens map), 17 the profile feature store (the social
 * feature config, from the social feature flags of its flag map, once the remote config has come), 18 the environment flag store (its
 * [ProviderState]: the remote config with the environment flags, live-event tracking). [continuation] is the suspend block's, null when built as a combiner. It runs as
 * the suspend transform of a combine of two flows.
 */
class FlagsCombiner(
    private val owner: Any,
    private val continuation: Continuation<Any?>?,
    private val mode: Int,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {

    override fun invoke(config: Any?, flags: Any?, completion: Continuation<Any?>): Any? = when (mode) {
        15, 16 -> Pair(config, flags)
        17 -> (owner as ProfileFeatureStore).let { store ->
            SocialFlags.config(
                SocialFlags.flags(flags as Map<*, *>),
                store.commonConfig,
                store.countryConfig as AppConfig3,
                store.languageManager,
            )
        }
        18 -> ProviderState(config as UserState, flags as Map<*, *>)
        else -> throw UnsupportedOperationException("FlagsCombiner mode $mode of ${owner.javaClass.simpleName} has no case")
    }
}
