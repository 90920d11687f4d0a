package sheetbinding

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The bottom sheet's next button. While loading it is disabled and shows no text, so a second tap
 * cannot submit the page again; leaving the loading state gives back the text that it had.
 */
class SheetNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    var isLoading: Boolean = false
        private set

    private var textBeforeLoading: CharSequence? = null

    fun setLoading(loading: Boolean) {
        if (loading == isLoading) return
        isLoading = loading
        if (loading) {
            textBeforeLoading = text
            text = null
            isEnabled = false
        } else {
            text = textBeforeLoading
            textBeforeLoading = null
            isEnabled = true
        }
    }
}
