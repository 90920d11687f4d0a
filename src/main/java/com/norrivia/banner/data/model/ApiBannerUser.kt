package com.norrivia.banner.data.model

/** Which users the banner API shows a banner to. */
enum class ApiBannerUser {
    ALL_USERS,
    LOGGED_IN,
    LOGGED_OUT,
}
