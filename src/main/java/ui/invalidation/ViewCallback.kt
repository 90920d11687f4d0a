package ui.invalidation

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal

/**
 * Callback bound to a view; [kind] picks what it does: 0 invalidates the view,
 * 1 returns the view, anything else loads a drawable from the view's context.
 */
internal class ViewCallback(
    private val view: View,
    private val kind: Int,
) : () -> Any? {

    /**
     * The return type is Any? because each kind yields something different: Unit, the view itself,
     * or the loaded drawable.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                view.invalidate()
                return Unit
            }

            1 -> return view

            else -> {
                val context = view.context
                ResourceManagerInternal.get()
                return AppCompatResources.getDrawable(context, 2131231270)
            }
        }
    }
}
