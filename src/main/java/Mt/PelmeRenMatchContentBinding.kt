package Mt

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of the soccer player details header (PlayerDetailsHeaderView, its layout
 * view_player_details_header): the header itself ([getRoot]) and its children, in the order of the
 * layout's constructor call.
 */
class PelmeRenMatchContentBinding(
    private val rootView: View,
    val barrier: Barrier,
    val imageFlag: RemoteFlagView,
    val jerseyImageView: ImageView,
    val jerseyNumberTextView: TextView,
    val jerseyView: FrameLayout,
    val loader: ComposeView,
    val playerBasicInfoContainer: LinearLayout,
    val playerCareerInfoContainer: LinearLayout,
    val playerNameTextView: TextView,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
