package com.norrivia.sport.jalvedor.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher

/**
 * Follows the stake input of the betslip footer: each change of its text is validated (the
 * betslip takes the typed stake, the input shows any stake error) and the new stake is passed to
 * the footer's listener. A change that leaves the text as it was does nothing.
 */
class StakeInputTextWatcher(private val holder: JalveDorFooterViewHolder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        holder.beforeChange = s?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        if (text == holder.beforeChange?.toString()) return
        holder.validateStake()
        holder.jalveDorActionListener.onStakeChange(holder.jalveDor.stake)
    }
}
