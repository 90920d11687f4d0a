/*
 * Binds the jackpot details layout. Its root view is the ComposeView itself, so one view fills
 * both the root and composeView slots.
 */
package com.norrivia.casino.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.R

/**
 * View binding of the jackpot details screen, whose layout is the ComposeView that renders it.
 */
class FragmentIxviVelDetailsBinding(
    private val rootView: ComposeView,
    val composeView: ComposeView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentIxviVelDetailsBinding {
            // Inflating without attaching returns the layout's own root rather than the parent, so
            // bind can cast it; the view is added to the parent on the next line.
            val root = inflater.inflate(R.layout.fragment_ixvi_vel_details, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentIxviVelDetailsBinding {
            // A layout whose root isn't a ComposeView fails here with a ClassCastException.
            val composeView = view as ComposeView
            return FragmentIxviVelDetailsBinding(composeView, composeView)
        }
    }
}
