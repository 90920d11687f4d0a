/*
 * TextState holding text, printed as Loading(text=…) by toString.
 */
package app.ui.textstate

data class LoadingTextState constructor(
  override val text: String
) : TextState {
  override fun toString(): String = "Loading(text=$text)"
}
