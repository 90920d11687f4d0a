/*
 * Lists three outcomes a selection can have: refund, lost or win.
 */
package com.norrivia.offer.feature.match.odds.model

enum class SelectionResult {
    REFUND,

    LOST,

    WIN,
}
