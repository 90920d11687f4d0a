package com.norrivia.stats.feature.tv.highlights

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The TV highlights screen; its progress view shows while loading. */
open class TvHighlightsActivity : AppCompatActivity() {

    var isLoading: Boolean = false
        private set

    fun showLoading(loading: Boolean) {
        isLoading = loading
        findViewById<View>(android.R.id.progress)?.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
