package app.explore.deepdive

/**
 * The list scrolled by [scrollDelta] (positive: forward) with [lastVisiblePosition] the last row
 * shown of its [itemCount] rows.
 */
internal data class PageScrollAction(
    val lastVisiblePosition: Int,
    val itemCount: Int,
    val scrollDelta: Int,
) : DeepDiveAction
