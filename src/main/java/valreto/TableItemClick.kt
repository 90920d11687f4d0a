/*
 * Event wrapping an untyped clicked table item for the handler.
 */
package valreto

internal data class TableItemClick(val argsData: Any?) : ChatFragment()
