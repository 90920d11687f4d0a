package com.norrivia.ticket.data.cashout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The odd types that are eligible for cashout (filter/v1/eligibility/oddTypes).
 */
@Serializable
data class CashoutOddTypesResponse(
    @SerialName("oddTypes")
    val oddTypes: List<String>? = null,
) {
    /** True when the response names no odd type, so the cache holds nothing useful. */
    fun isEmpty(): Boolean = oddTypes.isNullOrEmpty()
}
