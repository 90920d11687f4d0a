package core.searchbar

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a search bar (the included search_bar_container): its [clearButton]
 * (search_bar_button), the layout that holds them ([container]) and the text input
 * ([searchInputView], search_input); [flags] are the binding's options.
 */
class SearchBarBinding(
    private val rootView: LinearLayout,
    val clearButton: ImageButton,
    val container: LinearLayout,
    val searchInputView: EditText,
    val flags: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
