/*
 * Eight badge color styles, from brand through neutral, info and ghost.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeStyle {
    BRAND,
    BRAND_ALT,
    SUCCESS,
    WARNING,
    DANGER,
    NEUTRAL,
    INFO,
    GHOST
}
