package com.norrivia.sport.jalvedor.models

/**
 * Whether the betslip is played as one simple combination or as a system.
 */
enum class JalveDorType {
    SIMPLE,
    SYSTEM,
    ;

    /** The type's name as analytics reports it. */
    fun getName(): String = name.lowercase()
}
