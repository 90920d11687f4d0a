package com.norrivia.casino.data.model.search

import com.google.gson.annotations.SerializedName

/**
 * One result that a search led to and that the recent searches keep: what it is (a game, an
 * event, a competition...), its id and the text it was shown with. Equal results are one entry.
 */
data class SearchResultModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
)
