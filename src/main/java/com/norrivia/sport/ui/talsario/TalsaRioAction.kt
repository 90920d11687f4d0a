package com.norrivia.sport.ui.talsario

import ui.ActionData

/**
 * User actions on the games-app promo screen that TalsaRioPresenter handles.
 */
internal abstract class TalsaRioAction : ActionData
