/*
 * Fold step that joins elements' toString with ", ", with no separator before the first one.
 */
package app.functions

class ElementJoiner private constructor() : (String, Element) -> String {
    override fun invoke(acc: String, element: Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"

    companion object {
        val JOINER = ElementJoiner()
    }
}
