/*
 * Adapts a (View) -> Unit function to View.OnClickListener by passing each clicked view to it.
 */
package app.mapping

import android.view.View

class FunctionClickListener(private val mode: Int, private val handler: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> handler(view)
            else -> handler(view)
        }
    }
}
