/*
 * TextState holding text, printed as Enabled(text=…) by toString.
 */
package app.ui.textstate

data class EnabledTextState constructor(
  override val text: String
) : TextState {
  override fun toString(): String = "Enabled(text=$text)"
}
