package events

import bundles.BundleWithMap
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventType

/**
 * A named analytics event of an mParticle [eventType] (screen view, navigation...) with its
 * parameters ([bundleWithMap]; null: none), as the loggers hand it to AnalyticsManager.sendData.
 */
data class AnalyticsEvent(
    val eventName: String,
    val eventType: MParticleEventType,
    val bundleWithMap: BundleWithMap? = null,
)
