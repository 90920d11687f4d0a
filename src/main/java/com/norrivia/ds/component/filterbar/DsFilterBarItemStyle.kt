/*
 * Two filter bar item styles: brand and brand alt.
 */
package com.norrivia.ds.component.filterbar

enum class DsFilterBarItemStyle {
    BRAND,
    BRAND_ALT
}
