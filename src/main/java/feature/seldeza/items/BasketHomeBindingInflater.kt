/*
 * Builds the BasketHomeBinding for a home basket event row: it inflates one layout and finds the
 * same eight child views as the away basket row, in the same order. BasketHomeViewHolder hands
 * this object to inflateWith, which calls invoke. Each lookup happens only after the one before it
 * has succeeded. The first view that cannot be found stops the chain and ends in a
 * NullPointerException that names it.
 */
package feature.seldeza.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import inflation.InflaterFunction
import kotlin.jvm.internal.m_2
import ui.binding.BasketHomeBinding

object BasketHomeBindingInflater : m_2(
    3,
    BasketHomeBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/stats/feature/databinding/ItemSeldeZaEventBasketHomeBinding;",
    0
), InflaterFunction {
    // Looks up every required child view; the first missing one is reported by its resource name.
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): BasketHomeBinding {
        // The layout is inflated without attaching, and the view is added only when attachToRoot
        // is true. In that case viewGroup must not be null, or the !! throws.
        val view = layoutInflater.inflate(2131558962, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        // missingId is updated before each lookup, so if a view is absent, the error path reports
        // that view's ID and not an earlier one.
        var missingId = 2131362043
        val basketImageView = c_2.C(view, 2131362043) as ImageView?
        if (basketImageView != null) {
            missingId = 2131362322
            val clockTextView = c_2.C(view, 2131362322) as TextView?
            if (clockTextView != null) {
                missingId = 2131362751
                val bottomLineView = c_2.C(view, 2131362751) as View?
                if (bottomLineView != null) {
                    missingId = 2131362753
                    val topLineView = c_2.C(view, 2131362753) as View?
                    if (topLineView != null) {
                        missingId = 2131363829
                        val paddingView = c_2.C(view, 2131363829) as View?
                        if (paddingView != null) {
                            missingId = 2131364001
                            val primaryTextView = c_2.C(view, 2131364001) as TextView?
                            if (primaryTextView != null) {
                                missingId = 2131364175
                                val scoreTextView = c_2.C(view, 2131364175) as TextView?
                                if (scoreTextView != null) {
                                    missingId = 2131364237
                                    val secondaryTextView = c_2.C(view, 2131364237) as TextView?
                                    if (secondaryTextView != null) {
                                        // The root view is cast to ConstraintLayout. A layout with
                                        // any other root type throws a ClassCastException here.
                                        return BasketHomeBinding(
                                            view as ConstraintLayout,
                                            basketImageView,
                                            clockTextView,
                                            bottomLineView,
                                            topLineView,
                                            paddingView,
                                            primaryTextView,
                                            scoreTextView,
                                            secondaryTextView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
