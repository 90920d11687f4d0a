package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * Where the odd of a ticket event comes from; the API sends the source as a numeric code.
 */
@Serializable
enum class OddSourceType {
    @b_2("0")
    SOURCE_0,
    @b_2("101")
    SOURCE_101,
    @b_2("201")
    SOURCE_201,
    @b_2("202")
    SOURCE_202,
}
