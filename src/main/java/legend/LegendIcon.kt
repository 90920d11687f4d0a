package legend

import androidx.annotation.AttrRes

/**
 * The icon of a legend entry, tinted with the colour of a theme attribute: a plain mark, a circle
 * ([LegendCircleIcon]) or a square ([LegendSquareIcon]).
 */
open class LegendIcon(@AttrRes val colorAttr: Int) {
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as LegendIcon).colorAttr == colorAttr

    override fun hashCode(): Int = 31 * javaClass.hashCode() + colorAttr

    override fun toString(): String = "${javaClass.simpleName}(colorAttr=$colorAttr)"
}

/** A circular legend mark (match, set and break points). */
class LegendCircleIcon(@AttrRes colorAttr: Int) : LegendIcon(colorAttr)

/** A square legend mark (serves, aces, double faults). */
class LegendSquareIcon(@AttrRes colorAttr: Int) : LegendIcon(colorAttr)
