package com.norrivia.user.data.rest.model.requests

import com.norrivia.user.data.rest.model.LimitTimeType
import com.norrivia.user.data.rest.model.LimitType

/** Body of cancelPlayerLimit: the limit to lift, by what it restricts and its period. */
data class CancelPlayerLimitRequest(
    val type: LimitType,
    val timeType: LimitTimeType? = null,
)
