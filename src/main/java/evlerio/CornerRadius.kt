package evlerio

import viewholder.BaseViewHolder

/** The corner radius of a cup bracket's cards (8dp), in pixels of the row's screen. */
internal val BaseViewHolder<*, *>.cornerRadius: Float
    get() = CUP_CARD_CORNER_RADIUS_DP * context.resources.displayMetrics.density

private const val CUP_CARD_CORNER_RADIUS_DP = 8f
