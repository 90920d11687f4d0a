package com.norrivia.sport.jalvedor.conflictingdialog.model

/**
 * Kinds of conflict the jalvedor conflicting dialog distinguishes.
 */
enum class JalvedorConflictingDialogType {
    BET_BUILDER,
    SINGLES_ONLY
}
