package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout

/**
 * View binding of one game of the point-by-point timeline: the game label, both teams' scores and serve icons, the container of the game's points, and the timeline lines and spacers.
 */
class ItemPointsGameDataBinding(
    private val rootView: ConstraintLayout,
    val bottomSpacing: View,
    val eventLineBottom: View,
    val eventLineTop: View,
    val gamePointsContainer: FlexboxLayout,
    val gameText: TextView,
    val team1Score: TextView,
    val team1ServeIcon: ImageView,
    val team2Score: TextView,
    val team2ServeIcon: ImageView,
    val topSpacing: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
