/*
 * Wraps a context as a ContextItem, and toString labels it LottoNumbers.
 */
package ticket2

import android.content.Context

data class LottoNumbersVisualisation( 
    override val context: Context, 
) : ContextItem() {

    override fun toString(): String = "LottoNumbers(context=$context)"
}
