@file:JvmName("HeightAnimations")

package app.offer.odds

import android.animation.ValueAnimator
import android.view.View

/**
 * Animates this view's height down to [collapsedHeight] (hidden at the end when that is 0), at
 * [speedDivisor] as [OfferUiUtils.collapse]; returns the started animator.
 */
fun View.animateHeightIn(collapsedHeight: Int, speedDivisor: Int): ValueAnimator =
    OfferUiUtils.collapse(this, collapsedHeight, speedDivisor)

/**
 * Shows this view and animates its height from 0 to the height that its content measures, as
 * [OfferUiUtils.expand]; returns the started animator.
 */
fun View.animateHeightMeasured(): ValueAnimator = OfferUiUtils.expand(this)
