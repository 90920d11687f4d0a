package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the share call of a ticket, in the betting back-end's own terms: status and type are
 * lower-case strings ("active", "win", ...; "system" for a system ticket), dates are ISO strings,
 * and amounts are plain numbers.
 */
data class SocialTicketRequestBody(
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("selections") val selections: List<Selection>?,
    @SerializedName("potential_win_amount") val potentialWinAmount: Double,
    @SerializedName("custom_odd") val customOdd: Double? = null,
    @SerializedName("commission_enabled") val commissionEnabled: Boolean = false,
    @SerializedName("system_combinations") val systemCombinations: Int = 0,
) {

    /** The number of combinations of a system ticket; 0 for any other ticket. */
    fun systemCount(): Int = if (type == "system") systemCombinations else 0

    /** One selection of the shared ticket. */
    data class Selection(
        @SerializedName("selection_id") val selectionId: String,
        @SerializedName("selection_type") val selectionType: String,
        @SerializedName("status") val status: String?,
        @SerializedName("market") val market: String?,
        @SerializedName("side") val side: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("merchant_id") val merchantId: String?,
        @SerializedName("date") val date: String,
        @SerializedName("stake") val stake: Double,
    )
}
