package com.norrivia.user.feature.remotemessages.model

/** What a WebView needs to show an HTML remote message: loadDataWithBaseURL's four arguments. */
data class RemoteMessageWebViewModel(
    val baseUrl: String,
    val mimeType: String,
    val content: String,
    val encoding: String,
)
