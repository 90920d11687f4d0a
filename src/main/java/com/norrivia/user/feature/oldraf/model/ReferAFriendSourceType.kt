/*
 * Refer-a-friend source values, with ACCOUNT as the only entry defined.
 */
package com.norrivia.user.feature.oldraf.model

enum class ReferAFriendSourceType {
    ACCOUNT,
}
