package com.norrivia.sport.jalvedor.activity

import android.widget.EditText

/** The actions of the quick betslip in the preview: place the bet, clear it, edit the stake. */
interface QuickJalveDorActionListener {

    fun onQuickJalveDorPlaceBetClick()

    fun onQuickJalveDorRemoveClick()

    /** The stake input [stakeInputView] was tapped. */
    fun onQuickJalveDorStakeInputClick(stakeInputView: EditText)

    /** The stake was changed to [stake] (null when the input is empty). */
    fun onStakeChange(stake: Double?)
}
