package com.norrivia.sport.jalvedor.bramevik.model

/**
 * Why a betslip does not qualify for the bet bonus (≈BrameVik): it is not played with money that
 * the bonus accepts, or its selections are not eligible.
 */
enum class BrameVikInvalidReason {
    INELIGIBLE_FUNDS,
    INELIGIBLE_SELECTIONS,
}
