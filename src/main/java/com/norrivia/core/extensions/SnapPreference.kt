package com.norrivia.core.extensions

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Where a list row that is scrolled to comes to rest: its start at the list's start, its end at the
 * list's end, or wherever it first shows in full. [value] is LinearSmoothScroller's snap constant.
 */
enum class SnapPreference(val value: Int) {
    START(LinearSmoothScroller.SNAP_TO_START),
    END(LinearSmoothScroller.SNAP_TO_END),
    ANY(LinearSmoothScroller.SNAP_TO_ANY),
}
