package app.di

import Xt.FeatureFlagsProvider
import app.ticketconfig.TicketFeatureConfig
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asObservable

/**
 * The ticket and betslip flags (LaunchDarkly, through [featureFlagLib], product DEFAULT) as one
 * [TicketFeatureConfig], read under the keys that FeatureFlagsEmitter (type 0) reads them by; a
 * flag not received yet has its default (off). The social-analyses flag counts as on when
 * LaunchDarkly serves it as on.
 */
class StartTicketFeatureFlagsProvider(private val featureFlagLib: FeatureFlagLib) : FeatureFlagsProvider {

    override val featureFlags: Observable<TicketFeatureConfig> =
        combine(
            listOf(
                flag("pbp.super-advantage"),
                flag("super-social.copy-selection"),
                flag("super-social.share-banner-ticket-android-off"),
                flag("super-social.social-analyses"),
                flag("pbp.tickets-resulted-list-filters"),
                flag("pbp.generosity.is-singles-only-rule-enabled"),
                flag("pbp.generosity.is-remove-double-generosity-sa-sb-enabled"),
            )
        ) { values ->
            TicketFeatureConfig(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
        }
            .distinctUntilChanged()
            .asObservable()

    private fun flag(key: String): Flow<Boolean> =
        featureFlagLib.observeFlag(key, false, FeatureFlagProductKey.DEFAULT)
}
