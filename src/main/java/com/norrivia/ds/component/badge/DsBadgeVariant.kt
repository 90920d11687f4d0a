/*
 * Two badge emphasis variants: primary and secondary.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeVariant {
    PRIMARY,
    SECONDARY
}
