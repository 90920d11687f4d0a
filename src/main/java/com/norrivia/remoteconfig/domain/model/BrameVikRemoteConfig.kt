package com.norrivia.remoteconfig.domain.model

/**
 * The bet bonus (≈BrameVik) part of the remote config.
 */
class BrameVikRemoteConfig {

    /** What the bonus percentage applies to: the whole winning or the profit (winning less stake). */
    enum class BrameVikCalculationType {
        WINNING,
        PROFIT,
    }
}
