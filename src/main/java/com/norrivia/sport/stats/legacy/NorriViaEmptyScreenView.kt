package com.norrivia.sport.stats.legacy

import com.norrivia.core.view.empty.EmptyScreenView

/**
 * The empty screen of the legacy stats screens (team stats, team competitions) is the app's
 * empty screen view.
 */
typealias NorriViaEmptyScreenView = EmptyScreenView
