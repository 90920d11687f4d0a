/*
 * Sets the labels of a pager dialog's two buttons from the pager's current page, and holds the
 * callbacks and labels those buttons use.
 */
package app.ui.actions

import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import binding.ContentView
import casino.quavera.presenter.CasinoLazyAction
import com.launchdarkly.sdk.android.T_2
import app.async.CommonUtils
import dialoglabels.ButtonLabels
import io.reactivex.internal.operators.observable.a_2

class PagerDialogButtons(context: Context) {
    var negativeCallback: ((Int) -> Unit)? = null
    var positiveCallback: ((Int) -> Unit)? = null
    var buttonLabels = ButtonLabels()
    val eventSubject = a_2()

    fun bindButtons(binding: ContentView) {
        val positiveButton = binding.positiveButton as TextView
        val viewPagerView = binding.viewPagerView as ViewPager2
        // T_2.y2 applied to the pager picks whether the positive button shows the positive or the
        // negative label.
        positiveButton.text = if (T_2.y2(viewPagerView)) buttonLabels.positive else buttonLabels.negative
        val negativeButton = binding.negativeButton as TextView
        // Only page index 0 counts as having no previous page; this flag gates the
        // CasinoLazyAction through invokeIf before setTextOrGone.
        val hasPreviousPage = viewPagerView.currentItem != 0
        CommonUtils.setTextOrGone(negativeButton, CommonUtils.invokeIf(CasinoLazyAction(13, this), hasPreviousPage) as CharSequence?)
    }
}
