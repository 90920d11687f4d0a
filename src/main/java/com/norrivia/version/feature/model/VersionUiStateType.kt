package com.norrivia.version.feature.model

/**
 * State of the app-update screen: nothing started yet, the update download in progress, or an
 * error.
 */
enum class VersionUiStateType {
    INITIAL_STATE,
    PROGRESSING,
    ERROR,
}
