package com.norrivia.sport.jalvedor.bramevik.model

/**
 * Where the bet bonus (≈BrameVik) rows of the betslip are shown: in the quick betslip preview of
 * the main screen or on the full betslip screen.
 */
enum class BrameVikViewType {
    PREVIEW,
    JALVEDOR,
}
