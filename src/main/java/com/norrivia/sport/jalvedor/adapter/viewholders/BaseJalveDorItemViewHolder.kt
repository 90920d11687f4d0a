/*
 * Shared base for the list's pick-row holders: bindViews looks up the child views once and wires
 * the delete and fix clicks. Subclasses set jalveDorItem and jalveDorActionListener and then call
 * the bind and refresh helpers. Clicks read those two fields at click time and forward the current
 * item to the listener. The pick's layout width is reapplied only when the item's pick view type
 * changes. The fix flag drives the selected state of the fix label. Validation errors, locked
 * dimming and same-game-accumulator legs are each shown or hidden from the current item.
 */
package com.norrivia.sport.jalvedor.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import appconfig.AppConfig
import betslipdata.JalveDorItemWrapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.event.ui.progress.EventProgressView
import com.norrivia.offer.feature.match.odds.view.ActiveJalvedorOddView
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorPickViewType
import com.norrivia.sport.core.base.BaseViewHolder
import com.norrivia.ticket.feature.sga.view.SameGameAccumulatorLegsView
import statsmapper.CollectionUtils
import sgalegs.SgaLegsUiState
import app.async.CommonUtils

open class BaseJalveDorItemViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    protected val config: AppConfig
) : BaseViewHolder(parent, layoutId) {

    /**
     * These lateinit views are assigned in bindViews, and reading any of them earlier throws.
     */
    lateinit var beltaTixIndicatorTextView: TextView
    lateinit var pickHolderView: View
    lateinit var topAlignedBetOfferName: TextView
    lateinit var betOfferName: NorriviaTextView
    lateinit var pickView: ActiveJalvedorOddView
    /**
     * Nullable because a layout may not contain the legs view, in which case legs binding is
     * skipped.
     */
    var sameGameAccumulatorLegsView: SameGameAccumulatorLegsView? = null
    lateinit var matchTimeView: TextView
    lateinit var eventProgressView: EventProgressView
    lateinit var betErrorView: TextView
    lateinit var deleteIconView: ImageView
    lateinit var fixView: TextView

    /**
     * Holds the last applied pick view type so that recycled holders skip reapplying identical
     * layout parameters.
     */
    private var pickViewType: JalveDorPickViewType? = null

    protected var jalveDorActionListener: JalveDorActionListener? = null
    protected var jalveDorItem: JalveDorItem? = null
    /**
     * Mirrors the fixed state last applied to the fix label.
     */
    protected var fixed = false

    override fun bindViews(view: View) {
        fixView = view.findViewById(R.id.fixView)
        fixView.text = T_2.H2("label_fix")
        beltaTixIndicatorTextView = view.findViewById(R.id.beltaTixIndicator)
        pickHolderView = view.findViewById(R.id.flPickHolder)
        betOfferName = view.findViewById(R.id.betOfferName)
        topAlignedBetOfferName = view.findViewById(R.id.topAlignedBetOfferName)
        pickView = view.findViewById(R.id.pickView)
        sameGameAccumulatorLegsView = view.findViewById(R.id.sameGameAccumulatorLegsView)
        matchTimeView = view.findViewById(R.id.matchTimeView)
        betErrorView = view.findViewById(R.id.betErrorMessage)
        deleteIconView = view.findViewById(R.id.deleteIcon)
        eventProgressView = view.findViewById(R.id.eventProgressWidget)

        // Listeners are set once. They read jalveDorItem and jalveDorActionListener at click time,
        // so rebinding a recycled holder needs no new listeners.
        deleteIconView.setOnClickListener { onDeleteClicked(it) }
        fixView.setOnClickListener { onFixClicked(it) }

        CommonUtils.setStartDrawable(betErrorView, R.drawable.ic_info, R.dimen.size_18)
    }

    /**
     * The layout params object is changed in place. For example, FULL sets weight 1 and width 0 so
     * the pick fills the remaining row width with the name shown above it, while DEFAULT and SGA
     * give it a fixed 236 size with the name shown beside it.
     */
    open fun adjustLayoutParams(jalveDorItem: JalveDorItem) {
        val picLayoutParams = pickHolderView.layoutParams as LinearLayout.LayoutParams

        // When the item's type is null, the condition holds on every bind and falls into the empty
        // branch, leaving the previous sizes as they were.
        if (pickViewType == null || !pickViewType!!.equals(jalveDorItem.pickViewType)) {
            pickViewType = jalveDorItem.pickViewType
            when (pickViewType) {
                JalveDorPickViewType.FULL -> {
                    picLayoutParams.weight = 1f
                    picLayoutParams.width = 0
                    betOfferName.visibility = View.GONE
                    topAlignedBetOfferName.visibility = View.VISIBLE
                }
                JalveDorPickViewType.EXTENDED -> {
                    picLayoutParams.weight = 0f
                    picLayoutParams.width = getSize(R.dimen.size_260)
                    betOfferName.visibility = View.VISIBLE
                    topAlignedBetOfferName.visibility = View.GONE
                }
                JalveDorPickViewType.SGA, JalveDorPickViewType.DEFAULT -> {
                    picLayoutParams.weight = 0f
                    picLayoutParams.width = getSize(R.dimen.size_236)
                    betOfferName.visibility = View.VISIBLE
                    topAlignedBetOfferName.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    open fun refreshFix() {
        // A null item or one with isShowFix false hides the label; otherwise the label's selected
        // state follows isFixed.
        if (jalveDorItem != null && jalveDorItem!!.isShowFix) {
            refreshFixUIState(jalveDorItem!!.isFixed)
            fixView.visibility = View.VISIBLE
        } else {
            fixView.visibility = View.GONE
        }
    }

    /**
     * Layout is adjusted before the pick is bound so sizes match the type. Both name views get the
     * same text because only one of them is visible for any type.
     */
    open fun bindBetNameAndPick(item: JalveDorItemWrapper) {
        adjustLayoutParams(item.item)
        bindJalveDorPick(item)

        betOfferName.text = item.item.betOfferName
        topAlignedBetOfferName.text = item.item.betOfferName
    }

    open fun refreshLocked() {
        // Requires jalveDorItem to be set. Locked items dim both name views to half opacity.
        if (jalveDorItem!!.isLocked) {
            topAlignedBetOfferName.alpha = .5f
            betOfferName.alpha = .5f
        } else {
            setUnlockedUI()
        }
    }

    open fun setUnlockedUI() {
        topAlignedBetOfferName.alpha = 1f
        betOfferName.alpha = 1f
    }

    open fun handleDeleteClick() {
        // Does nothing without a listener; otherwise it passes the item bound most recently, which
        // may be null.
        jalveDorActionListener?.deleteItem(jalveDorItem)
    }

    open fun handleFixClick() {
        if (jalveDorActionListener != null) {
            jalveDorActionListener!!.onFixClick(jalveDorItem)
        }
    }

    /**
     * Stores the flag first, because refreshFontColors reads the field rather than a parameter.
     */
    private fun refreshFixUIState(fixed: Boolean) {
        this.fixed = fixed
        refreshFontColors()
    }

    private fun refreshFontColors() {
        if (fixed) {
            applySelectedFontColor()
        } else {
            applyDefaultFontColor()
        }
    }

    private fun onFixClicked(view: View) {
        handleFixClick()
    }

    private fun onDeleteClicked(view: View) {
        handleDeleteClick()
    }

    open fun bindJalveDorPick(item: JalveDorItemWrapper) {
        // The pick is bound before the legs because showing legs clears the pick's odd name, and
        // rebinding the pick restores it when the next item has no legs.
        pickView.bind(item.pick, false)
        bindSameGameAccumulatorLegs(item.item)
    }

    open fun bindBeltaTixLabel(item: JalveDorItemWrapper) {
        CommonUtils.setTextOrGone(beltaTixIndicatorTextView, item.pick.beltaTixLabel)
    }

    /**
     * The parameter is nullable, but a null item throws on the non-null assertion.
     */
    open fun bindErrorMessage(jalveDorItem: JalveDorItem?) {
        if (jalveDorItem!!.hasValidationError()) {
            showBetError(jalveDorItem.getValidationError())
        } else {
            hideBetError()
        }
    }

    open fun applyDefaultFontColor() {
        fixView.isSelected = false
    }

    open fun applySelectedFontColor() {
        fixView.isSelected = true
    }

    private fun showBetError(error: String?) {
        betErrorView.visibility = View.VISIBLE
        betErrorView.text = error
    }

    private fun hideBetError() {
        betErrorView.visibility = View.GONE
    }

    open fun bindSameGameAccumulatorLegs(jalveDorItem: JalveDorItem) {
        // Layouts without a legs view leave the pick and name views untouched.
        val legsView = sameGameAccumulatorLegsView ?: return

        val shouldShowLegs = CollectionUtils.hasSameGameAccumulatorLegs(jalveDorItem)
        if (shouldShowLegs) {
            // Legs are only resolved when the item actually has same game accumulator legs
            val legs = CommonUtils.valueIf({ jalveDorItem.sameGameAccumulatorLegs }, shouldShowLegs) ?: emptyList()
            // While legs are shown, the odd name inside the pick view is cleared.
            CommonUtils.setTextOrGone(pickView.binding.oddNameView as TextView, null)
            betOfferName.showAccumulatorLayout()
            legsView.bindLegs(SgaLegsUiState(legs, false))
            legsView.visibility = View.VISIBLE
        } else {
            // This branch does not restore the odd name; bindJalveDorPick rebinds the pick first,
            // which does.
            betOfferName.hideAccumulatorLayout()
            legsView.visibility = View.GONE
        }
    }
}
