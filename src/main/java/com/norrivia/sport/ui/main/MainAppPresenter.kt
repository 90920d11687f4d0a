package com.norrivia.sport.ui.main

import app.main.AppMainPresenter

/**
 * The app checks of the main screen, as AppMainPresenter runs them: maintenance and geoblocking
 * send the user back to the splash, and the version, account and link events queue their
 * dialogs on the main screen.
 */
class MainAppPresenter : AppMainPresenter()
