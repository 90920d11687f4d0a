package com.norrivia.event.mapper.common

internal enum class EventStatus {
    NOT_STARTED,
    LIVE,
    FINISHED
}
