/*
 * Order matters: DsButtonView maps attribute integers onto these by ordinal.
 */
package com.norrivia.ds.component.button

enum class DsButtonBackgroundType {
    ELEVATION,
    COLOR,
}
