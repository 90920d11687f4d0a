package com.norrivia.analytics.prefs

/** The app's installation id (made and stored on first read), under the name analytics reads. */
val InstallationIdPreferencesManager.installationId: String
    get() = getInstallationId()
