/*
 * Kinds of multimedia content; their wire numbers come from message adapters, not ordinals.
 */
package com.norrivia.analytics.model

enum class MultimediaContentType {
    STREAM,
    VISUALISATION,
}
