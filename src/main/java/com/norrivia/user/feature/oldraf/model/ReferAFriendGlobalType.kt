/*
 * Two refer-a-friend global type values, MIX and PAID, with no behaviour attached.
 */
package com.norrivia.user.feature.oldraf.model

enum class ReferAFriendGlobalType {
    MIX,
    PAID,
}
