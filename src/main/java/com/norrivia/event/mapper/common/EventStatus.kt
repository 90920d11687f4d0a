/*
 * Three event lifecycle statuses: not started, live and finished.
 */
package com.norrivia.event.mapper.common

enum class EventStatus {
    NOT_STARTED,
    LIVE,
    FINISHED
}
