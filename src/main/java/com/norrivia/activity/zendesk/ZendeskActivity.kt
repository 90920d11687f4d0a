package com.norrivia.activity.zendesk

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The support (Zendesk) screen; its progress view shows while [setLoading] is on. */
open class ZendeskActivity : AppCompatActivity() {

    var isLoading: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
        findViewById<View>(android.R.id.progress)?.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
