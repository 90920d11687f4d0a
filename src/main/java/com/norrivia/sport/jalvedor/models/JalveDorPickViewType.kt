package com.norrivia.sport.jalvedor.models

/**
 * How wide a betslip row shows its pick: [FULL] takes the rest of the row (the market name moves
 * above it), [EXTENDED] is the wide fixed width, [SGA] and [DEFAULT] the narrow one.
 */
enum class JalveDorPickViewType {
    DEFAULT,
    EXTENDED,
    FULL,
    SGA,
}
