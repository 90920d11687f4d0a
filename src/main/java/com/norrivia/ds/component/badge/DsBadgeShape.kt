/*
 * Two badge outline shapes: pill or rectangle.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeShape {
    PILL,
    RECTANGLE
}
