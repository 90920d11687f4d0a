/*
 * An enum of three country constants, with no fields or methods.
 */
package com.norrivia.core.model

enum class CountryType {
    NAPOLEON,
    POLAND,
    ROMANIA,
}
