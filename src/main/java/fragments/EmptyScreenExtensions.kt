package fragments

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import base.BaseViewBindingFragment
import com.norrivia.core.view.empty.EmptyScreenView

/** Takes the empty screen of a pager screen away and shows its pages again. */
fun BaseViewBindingFragment<*, *>.hideEmptyScreen() {
    val root = view ?: return
    BaseViewBindingFragment.findIn(root, EmptyScreenView::class.java)?.gone()
    BaseViewBindingFragment.findIn(root, ViewPager2::class.java)?.visibility = View.VISIBLE
}
