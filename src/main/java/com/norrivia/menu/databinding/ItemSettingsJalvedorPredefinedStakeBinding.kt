package com.norrivia.menu.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.input.NorriviaTextAmountInputView

/**
 * View binding of item_settings_jalvedor_predefined_stake (PredefinedStakeBindingInflater): the
 * predefined stakes of the bet slip settings, with their title and subtitle, the row of stake
 * labels, the reset link and the input of the default stake amount.
 */
class ItemSettingsJalvedorPredefinedStakeBinding(
    private val rootView: ConstraintLayout,
    val amountInput: NorriviaTextAmountInputView,
    val predefinedStakesSubtitleView: TextView,
    val predefinedStakesTitleView: TextView,
    val predefinedStakesItemsContainer: LinearLayout,
    val predefinedStakesResetView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
