package E0

/**
 * An offset (x, y) packed into one Long the way Compose packs it: the bits of x in the high
 * 32 bits, the bits of y in the low 32 bits. [a] is the packed value.
 */
class c_2(@JvmField val a: Long) {

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "Offset(${x(a)}, ${e(a)})"

    companion object {
        /** The zero offset (0, 0). */
        @JvmField
        val b: Long = pack(0.0f, 0.0f)

        /** The y coordinate of the packed offset. */
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        /** The packed offset with both coordinates multiplied by [factor]. */
        @JvmStatic
        fun h(packed: Long, factor: Float): Long = pack(x(packed) * factor, e(packed) * factor)

        private fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
