package geometry

import androidx.compose.ui.geometry.Size

/** Size arithmetic of the drawing code. */
object Sizes {
    /** The shorter side of [size]. */
    @JvmStatic
    fun minDimension(size: Size): Float = minOf(size.width, size.height)
}
