/*
 * Two text-button background modes: elevation or color.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextBackgroundType {
    ELEVATION,
    COLOR,
}
