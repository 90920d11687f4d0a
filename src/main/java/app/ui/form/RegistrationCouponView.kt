/*
 * Implements a collapsible coupon section made of an arrow image, a title, and an ExpandableLayout
 * holding a text input. Clicks on this view go to a CouponToggleClickListener built with this
 * view. toggleCoupon flips the expandable section and turns the arrow to match. The expanded flag
 * is stored in the saved view state and reapplied on restore without animation.
 */
package app.ui.form

import com.norrivia.sport.R
import account.promotions.adapter.CouponToggleClickListener
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.core.view.ExpandableLayout
import com.norrivia.core.view.input.NorriviaTextInputView
import com.norrivia.user.feature.registration.common.views.RegistrationCouponView.RegistrationCouponState
import registration.RegistrationCouponBinding

class RegistrationCouponView : LinearLayout {
    constructor(context: Context) : super(context, null, 0)

    val binding: RegistrationCouponBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_registration_coupon, this)
        val arrowImage = c_2.C(this, R.id.couponArrowView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponArrowView))
        val couponExpandableView = c_2.C(this, R.id.couponExpandableView) as ExpandableLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponExpandableView))
        val couponInputView = c_2.C(this, R.id.couponInputView) as NorriviaTextInputView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponInputView))
        val couponTitleView = c_2.C(this, R.id.couponTitleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.couponTitleView))
        binding = RegistrationCouponBinding(this, arrowImage, couponExpandableView, couponInputView, couponTitleView)

        orientation = VERTICAL
        // The listener is set on the whole LinearLayout, so a click anywhere on it that no child
        // consumes reaches the listener.
        setOnClickListener(CouponToggleClickListener(1, this))
    }

    /**
     * Reads the current expanded flag to choose a direction. When the section is collapsed,
     * shouldShow is true, so the arrow turns to 180 degrees and the section expands; when it is
     * expanded, the arrow returns to 0 and the section collapses with animation.
     */
    fun toggleCoupon() {
        val shouldShow = !binding.couponExpandableView.isExpanded

        // rotation sets an absolute angle, so a toggle during a running 200 ms animation still
        // ends at the angle that matches the new state.
        binding.arrowImage.animate()
            .setDuration(200)
            .rotation(if (shouldShow) 180f else 0f)
            .start()

        if (shouldShow) {
            binding.couponExpandableView.setExpanded(true, true)
        } else {
            binding.couponExpandableView.setExpanded(false, true)
        }
    }

    /**
     * The parent state is wrapped together with the expanded flag so the flag survives view
     * recreation.
     */
    override fun onSaveInstanceState(): Parcelable =
        RegistrationCouponState(super.onSaveInstanceState(), binding.couponExpandableView.isExpanded)

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is RegistrationCouponState) {
            super.onRestoreInstanceState(state.superState)
            // Only expands, without animation, when the saved state was expanded and the section
            // is currently collapsed; a saved collapsed state changes nothing.
            if (state.isExpanded && !binding.couponExpandableView.isExpanded) {
                binding.couponExpandableView.setExpanded(true, false)
            }
        } else {
            // Any other state type is passed to the parent unchanged.
            super.onRestoreInstanceState(state)
        }
    }
}
