package com.norrivia.sport.ui.news.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of a news article's details: the article's id. */
@Parcelize
data class NewsDetailsArgsData(
    val id: String,
) : Parcelable {

    val newsId: String
        get() = id
}
