/*
 * Manipulation kinds; the order here is not wire order, which the adapters fix by name.
 */
package com.norrivia.analytics.model

enum class MultimediaManipulationType {
    ENTER_FULLSCREEN,
    HIDE,
    MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED,
    PIN,
    UNHIDE,
    UNPIN,
}
