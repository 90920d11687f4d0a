/*
 * Four checkbox states, including indeterminate and warning alongside selection.
 */
package com.norrivia.ds.component.checkbox

enum class DsCheckboxStatus {
    UNSELECTED,
    SELECTED,
    INDETERMINATE,
    WARNING
}
