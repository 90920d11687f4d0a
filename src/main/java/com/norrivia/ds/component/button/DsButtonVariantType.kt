/*
 * Order matters: DsButtonView maps attribute integers onto these by ordinal.
 */
package com.norrivia.ds.component.button

internal enum class DsButtonVariantType {
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    TERTIARY;
}
