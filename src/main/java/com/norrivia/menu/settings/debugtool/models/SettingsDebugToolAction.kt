/*
 * What a debug tools row hands to its listener when it is tapped or toggled.
 */
package com.norrivia.menu.settings.debugtool.models

enum class SettingsDebugToolAction {
    COPY_CLICKHOUSE_SESSION_ID,
    COPY_TOKEN_FIREBASE,
    COPY_TOKEN_SOCIAL,
    OPEN_VISUALIZATION_TEST,
    TOGGLE_CHUCKER,
    USE_CHUCKER,
}
