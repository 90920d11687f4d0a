package X1

/**
 * A named marker object (as kotlinx.coroutines' internal Symbol): only its identity counts, and
 * [symbol] names it. The second constructor is the form the Java callers use, whose int is the
 * compiled default-arguments mask of the call (no other argument is given).
 */
class ImageSignatures(val symbol: String) {

    constructor(symbol: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(symbol)

    override fun toString(): String = "<$symbol>"
}
