package com.norrivia.ticket.analytics.model

/**
 * Where a ticket share was started: the share banner or the toolbar share icon.
 */
enum class MelriVoSource {
    BANNER,
    ICON,
}
