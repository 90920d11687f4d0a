/*
 * Type of an mParticle analytics event: a custom event or a screen view.
 */
package com.norrivia.core.analytics.model.mparticle.model

enum class MParticleEventType {
    CUSTOM,
    SCREEN_VIEW,
}
