/*
 * Two text-button sizes: small and medium.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextSizeType {
    SMALL,
    MEDIUM
}
