package com.norrivia.social.feature.ui.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The page that [SocialNavigator] gives a pager for a social screen whose fragment it doesn't build:
 * an empty page, so that the pager (the home pager's following feed) shows its other pages.
 */
class UnbuiltPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
