/*
 * Two filter bar alignments: left or center.
 */
package com.norrivia.ds.component.filterbar

enum class DsFilterBarAlignment {
    LEFT,
    CENTER
}
