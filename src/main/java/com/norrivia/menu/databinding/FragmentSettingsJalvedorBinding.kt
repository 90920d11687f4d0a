package com.norrivia.menu.databinding

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of fragment_settings_jalvedor (SettingsJalvedorBindingInflater): the bet slip
 * settings screen; its toolbar, empty view and list are looked up through the root.
 */
class FragmentSettingsJalvedorBinding(
    private val rootView: RelativeLayout,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
