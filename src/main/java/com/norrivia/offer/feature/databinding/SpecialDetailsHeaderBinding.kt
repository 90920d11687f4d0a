package com.norrivia.offer.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar

/**
 * View binding of the header of fragment_special_details (specialDetails_header): the toolbar, the
 * special's name ([specialName]) and its start date ([specialDateStart]) between two spaces.
 */
class SpecialDetailsHeaderBinding(
    private val rootView: ConstraintLayout,
    @JvmField val toolbar: NorriviaAppBarToolbar,
    @JvmField val topSpace: View,
    @JvmField val bottomSpace: View,
    @JvmField val specialName: TextView,
    @JvmField val specialDateStart: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
