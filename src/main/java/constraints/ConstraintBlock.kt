package constraints

/**
 * The constraints of one element of a constraint layout being declared: its width ([setWidth]),
 * its four anchors ([start], [end], [top], [bottom]) that the layout helpers link to other
 * elements' anchors (extensions.UiExtensions.linkVertical and linkHorizontal), and the [parent].
 */
class ConstraintBlock(
    val parent: LayoutRef = LayoutRef("parent"),
    val ref: LayoutRef = LayoutRef("element"),
) {
    var width: SizeSpec = SizeSpec(SizeMode.WRAP)
        private set

    val start: Anchor get() = ref.start
    val end: Anchor get() = ref.end
    val top: Anchor get() = ref.top
    val bottom: Anchor get() = ref.bottom

    fun setWidth(spec: SizeSpec) {
        width = spec
    }
}

/** A laid out element's reference: its anchors, which other elements link to. */
class LayoutRef(val name: String) {
    val start = Anchor(this, Anchor.Side.START)
    val end = Anchor(this, Anchor.Side.END)
    val top = Anchor(this, Anchor.Side.TOP)
    val bottom = Anchor(this, Anchor.Side.BOTTOM)
}

/** One side of an element, and what it is linked to ([target], with [margin]). */
class Anchor(val owner: LayoutRef, val side: Side) {
    var target: Anchor? = null
    var margin: Float = 0f

    enum class Side { START, END, TOP, BOTTOM }
}

/** An element's size along one axis. */
data class SizeSpec(val mode: SizeMode, val value: Float = 0f)

/** How an element's size is decided: its content's ([WRAP]), the space between its links ([FILL]), or fixed. */
enum class SizeMode { WRAP, FILL, FIXED }
