/*
 * Five avatar sizes, ordered from extra small to extra large.
 */
package com.norrivia.ds.component.avatar

enum class DsAvatarSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
