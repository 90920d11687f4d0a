package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of an info row of the point-by-point timeline: its label, the timeline lines above and below and the spacers that replace them.
 */
class ItemPointsInfoDataBinding(
    private val rootView: LinearLayout,
    val bottomSpacing: View,
    val eventLineBottom: View,
    val eventLineTop: View,
    val label: TextView,
    val topSpacing: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
