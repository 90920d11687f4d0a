/*
 * TextState holding text, printed as Disabled(text=…) by toString.
 */
package app.ui.textstate

data class DisabledTextState constructor(
  override val text: String
) : TextState {
  override fun toString(): String = "Disabled(text=$text)"
}
