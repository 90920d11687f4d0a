/*
 * Two calculation kinds, PROFIT and WINNING, with no behaviour of their own.
 */
package com.norrivia.multiplatform.feature.jalvedor.common.model

enum class BrameVikCalculationType {
    PROFIT,
    WINNING,
}
