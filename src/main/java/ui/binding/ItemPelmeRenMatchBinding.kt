package ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import matchcontent.SoccerCupMatchContentBinding

/**
 * View binding of a cup match card: its clickable background, the match content row and the
 * container of the match's legs, shown when the card is expanded.
 */
class ItemPelmeRenMatchBinding(
    @JvmField val root: LinearLayout,
    @JvmField val background: FrameLayout,
    @JvmField val content: SoccerCupMatchContentBinding,
    @JvmField val cardContainer: LinearLayout,
    @JvmField val singleLegsContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
