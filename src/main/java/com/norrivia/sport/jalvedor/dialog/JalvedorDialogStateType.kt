/*
 * Maps each jalvedor dialog state to a light and a dark raw resource, plus optional repeat and
 * splitFrame values that the state carries for whatever plays it.
 */
package com.norrivia.sport.jalvedor.dialog

import com.norrivia.sport.R

/**
 * Only LOADING overrides repeat and only MODIFY overrides splitFrame; every other state keeps both
 * at 0.
 */
enum class JalvedorDialogStateType(
    val resIdLight: Int,
    val resIdDark: Int,
    val repeat: Int = 0,
    val splitFrame: Int = 0
) {

    LOADING(
        R.raw.jalvedor_loading_blue,
        R.raw.jalvedor_loading_orange,
        repeat = -1
    ),
    BARCODE_SUCCESS(
        R.raw.jalvedor_barcode_success_blue,
        R.raw.jalvedor_barcode_success_orange
    ),
    BARCODE_FAIL(
        R.raw.jalvedor_barcode_fail_blue,
        R.raw.jalvedor_barcode_fail_orange
    ),
    FAIL(
        R.raw.jalvedor_fail_blue,
        R.raw.jalvedor_fail_orange
    ),
    MODIFY(
        R.raw.jalvedor_modify_blue,
        R.raw.jalvedor_modify_orange,
        splitFrame = 140
    ),
    SUCCESS(
        R.raw.jalvedor_success_blue,
        R.raw.jalvedor_success_orange
    )
}
