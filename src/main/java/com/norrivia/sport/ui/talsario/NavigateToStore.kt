package com.norrivia.sport.ui.talsario

/**
 * The Play Store or submit button was tapped: TalsaRioPresenter opens the games app's store page.
 */
internal object NavigateToStore : TalsaRioAction()
