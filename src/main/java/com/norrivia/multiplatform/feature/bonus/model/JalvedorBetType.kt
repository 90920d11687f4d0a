package com.norrivia.multiplatform.feature.bonus.model

/**
 * The slip's bet type for the bonus validator: a simple bet or a system bet.
 */
public enum class JalvedorBetType {
    SIMPLE,
    SYSTEM
}
