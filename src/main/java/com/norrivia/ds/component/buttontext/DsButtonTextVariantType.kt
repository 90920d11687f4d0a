/*
 * Four text-button variants: primary, primary alt, secondary and tertiary.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextVariantType {
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    TERTIARY
}
