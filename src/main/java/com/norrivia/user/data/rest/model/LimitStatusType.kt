/*
 * A player limit's state: ACTIVE now, or PENDING before it applies.
 */
package com.norrivia.user.data.rest.model

enum class LimitStatusType {
    ACTIVE,
    PENDING,
}
