package com.norrivia.sport.ui.talsario

import talsario.TalsaRioDescriptionViewModel
import talsario.TalsaRioFeatureViewModel
import talsario.TalsaRioHeaderViewModel

/**
 * The only state the fragment renders; it needs all three feature view models at once.
 */
internal data class ScreenState(
    val headerViewModel: TalsaRioHeaderViewModel,
    val descriptionViewModel: TalsaRioDescriptionViewModel,
    val features1ViewModel: TalsaRioFeatureViewModel,
    val features2ViewModel: TalsaRioFeatureViewModel,
    val features3ViewModel: TalsaRioFeatureViewModel,
) : TalsaRioState()
