package ui.binding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the item_favorite_dialog_page layout (one page of the favourites dialog): its
 * root and the views that the page binds (app.favorite.dialog.PageBindingInflater makes it).
 */
class ItemFavoriteDialogPageBinding(
    private val rootView: LinearLayout,
    val header: DialogHeaderView,
    val title: NorriviaTextView,
    val subtitle: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
