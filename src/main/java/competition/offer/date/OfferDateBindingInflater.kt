/*
 * Builds a date header's view in code as a bold, padded TextView and wraps it in an
 * OfferDateBinding, which sets full-width list layout params on it; the view is added to the
 * parent only when asked.
 */
package competition.offer.date

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/** Builds the view of a date header of a competition's offer (its binding, [OfferDateBinding]). */
object OfferDateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OfferDateBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OfferDateBinding {
        val text = TextView(inflater.context).apply {
            // Keeps the TextView's current typeface and only turns on its bold style.
            setTypeface(typeface, Typeface.BOLD)
            setPadding(PADDING, PADDING, PADDING, PADDING)
        }
        val binding = OfferDateBinding(text)
        // With no parent, nothing is attached, even when attaching is asked for.
        if (attachToParent) parent?.addView(text)
        return binding
    }

    /**
     * setPadding reads this as pixels, so each side gets 12 px.
     */
    private const val PADDING = 12
}
