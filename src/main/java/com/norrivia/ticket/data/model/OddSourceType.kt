package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the odd of a ticket event comes from; the API sends the source as a numeric code.
 */
@Serializable
enum class OddSourceType {
    @SerialName("0")
    SOURCE_0,
    @SerialName("101")
    SOURCE_101,
    @SerialName("201")
    SOURCE_201,
    @SerialName("202")
    SOURCE_202,
}
