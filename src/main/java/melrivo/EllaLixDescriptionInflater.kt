/*
 * Inflates the description row layout and wraps its root ComposeView in the row binding, whose
 * composeView EllaLixDescriptionBinder later fills through setContent.
 */
package melrivo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.inflation.InflaterFunction
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.ItemsEllaLixDescriptionBinding

object EllaLixDescriptionInflater : InflaterFunction {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup, attachToRoot: Boolean): ItemsEllaLixDescriptionBinding {
        // Inflated unattached so the layout's root view itself is returned; it is attached
        // separately below only when attachToRoot is set.
        val view = layoutInflater.inflate(R.layout.items_share_ticket_description, viewGroup, false)

        if (attachToRoot) {
            viewGroup.addView(view)
        }

        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a ComposeView; it serves as both the root and the composeView
        // of the binding.
        val composeView = view as ComposeView

        return ItemsEllaLixDescriptionBinding(composeView, composeView)
    }
}
