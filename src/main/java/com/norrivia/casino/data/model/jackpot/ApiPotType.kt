package com.norrivia.casino.data.model.jackpot

/**
 * How a jackpot pot grows: progressive, progressive that must drop by a time, or a fixed amount.
 */
enum class ApiPotType {
    NORMAL_PROGRESSIVE,
    TIMED_PROGRESSIVE,
    NORMAL_FIXED
}
