package Xt

import app.ticketconfig.TicketFeatureConfig
import io.reactivex.rxjava3.core.Observable

/**
 * The ticket and betslip feature flags (LaunchDarkly) as a stream: the current flags first, then
 * every change. The betslip reads the singles-only rule from them.
 */
interface FeatureFlagsProvider {
    val featureFlags: Observable<TicketFeatureConfig>
}
