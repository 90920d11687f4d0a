package com.norrivia.menu.models

/**
 * The data behind the debug tools settings: the Chucker switch, the social (Cognito access) token,
 * the Firebase notification token and the clickhouse session id that the copy actions put on the
 * clipboard, and whether the clickhouse session id and visualization test rows are shown. A null
 * token is one that is not available.
 */
data class SettingsDebugToolData(
    val isChuckerEnabled: Boolean,
    val socialToken: String?,
    val firebaseToken: String?,
    val clickhouseSessionId: String?,
    val showClickhouseSessionId: Boolean,
    val showVisualizationTest: Boolean,
)
