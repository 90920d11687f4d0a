/*
 * Function that shows or hides a rounded image view through AppUtils, depending on the kind given
 * at construction.
 */
package app.gamedetails

import android.view.View
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.jvm.internal.m_2 as FunctionReferenceImpl
import app.util.AppUtils

class ViewVisibilityAction(
    val kind: Int,
    view: RoundedImageView,
) : FunctionReferenceImpl(
    0,
    view,
    AppUtils::class.java,
    if (kind != 1) "visible" else "gone",
    if (kind != 1) "visible(Landroid/view/View;)V" else "gone(Landroid/view/View;)V",
    1,
), Function0<Unit> {

    /**
     * Kind 0 shows the view; every other kind hides it through hideGone.
     */
    override fun invoke() {
        when (kind) {
            0 -> AppUtils.showView(receiver as View)
            else -> AppUtils.hideGone(receiver as View)
        }
    }
}
