/*
 * Four internal keys for tab parts: pre-calculated item, item, indicator, divider.
 */
package com.norrivia.ds.component.tabs

internal enum class DsTabSubComposeId {
    PRE_CALCULATE_ITEM,
    ITEM,
    INDICATOR,
    DIVIDER
}
