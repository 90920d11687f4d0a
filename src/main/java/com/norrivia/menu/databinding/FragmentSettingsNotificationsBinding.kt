package com.norrivia.menu.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the notification settings screen (layout fragment_settings_notifications): the
 * "notifications disabled" info (title and text) with the overlay that covers the settings list
 * while they are off.
 */
class FragmentSettingsNotificationsBinding(
    @JvmField val rootLayout: RelativeLayout,
    @JvmField val textTextView: NorriviaTextView,
    @JvmField val titleTextView: NorriviaTextView,
    @JvmField val disabledInfoContainer: LinearLayout,
    @JvmField val disabledOverlayView: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
