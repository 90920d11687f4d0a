package provider

import remote.config.model.UserState

/**
 * The state of the environment config store (app.config2.EnvironmentFlagStore): the remote config
 * ([remoteConfig]) joined with the environment feature flags ([flags], flag key to value). The
 * store's observeEnvironmentFlag()/observeFlags() emit it on every change of either; the match,
 * stats and competition screens combine it with their data.
 */
data class ProviderState(
    val remoteConfig: UserState,
    val flags: Map<*, *>,
) {
    /** The live-event tracking flag ([FlagValue.value]): whether a match's live tracker and stream may show. */
    val config: FlagValue
        get() = FlagValue(flags[LIVE_EVENT_TRACKING_FLAG] as? Boolean ?: false)

    /**
     * The address of the UFC widget page (the environment value [UFC_WIDGET_URL_FLAG]); empty while
     * the environment names none. The UFC widget screen adds the fight, language, theme and module.
     */
    val widgetUrl: String
        get() = flags[UFC_WIDGET_URL_FLAG] as? String ?: ""

    /** One environment flag's value. */
    data class FlagValue(val value: Boolean)

    companion object {
        /** The environment flag key of live-event tracking. */
        const val LIVE_EVENT_TRACKING_FLAG = "environment.live-event-tracking-enabled"

        /** The environment key of the UFC widget page's address. */
        const val UFC_WIDGET_URL_FLAG = "environment.ufc-widget-url"
    }
}
