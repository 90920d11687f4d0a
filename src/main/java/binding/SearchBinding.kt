package binding

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import core.searchbar.SearchBarBinding

/**
 * View binding of a search screen: its back button ([backButton]), the results list
 * ([recyclerView]) and the search bar ([searchInput]).
 */
open class SearchBinding(
    private val rootView: View,
    val backButton: ImageButton,
    val recyclerView: RecyclerView,
    val searchInput: SearchBarBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
