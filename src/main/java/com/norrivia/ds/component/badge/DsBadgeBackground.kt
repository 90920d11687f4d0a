/*
 * Two badge background modes: elevation or color.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeBackground {
    ELEVATION,
    COLOR
}
