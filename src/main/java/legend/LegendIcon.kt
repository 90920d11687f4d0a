package legend

import androidx.annotation.AttrRes

/**
 * The mark of a legend entry, a theme attribute ([attr]): a circle ([LegendCircleIcon]), drawn as
 * a "40" in the attribute's colour, or a square ([LegendSquareIcon]), drawn as the attribute's
 * drawable. A plain mark is neither (the momentum legend's).
 */
open class LegendIcon(@AttrRes val attr: Int) {
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as LegendIcon).attr == attr

    override fun hashCode(): Int = 31 * javaClass.hashCode() + attr

    override fun toString(): String = "${javaClass.simpleName}(attr=$attr)"
}

/** A circular legend mark (match, set and break points): [color] is the theme attribute of its colour. */
class LegendCircleIcon(@AttrRes colorAttr: Int) : LegendIcon(colorAttr) {
    @get:AttrRes
    val color: Int
        get() = attr
}

/** A square legend mark (serves, aces, double faults): [drawableRes] is the theme attribute of its drawable. */
class LegendSquareIcon(@AttrRes drawableAttr: Int) : LegendIcon(drawableAttr) {
    @get:AttrRes
    val drawableRes: Int
        get() = attr
}
