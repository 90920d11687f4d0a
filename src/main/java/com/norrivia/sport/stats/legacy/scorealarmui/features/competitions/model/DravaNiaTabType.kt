/*
 * Two tab kinds, in ordinal order: CUP is 0, TABLE is 1.
 */
package com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.model

enum class DravaNiaTabType {
    CUP,
    TABLE,
}
