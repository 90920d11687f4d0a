package com.norrivia.sport.ui.talsario

import talsario.TalsaRioDescriptionViewModel
import talsario.TalsaRioFeatureViewModel
import talsario.TalsaRioHeaderViewModel

/**
 * The games-app promo screen's content: its header, its description and its three features in
 * slot order (TalsaRioFragment fills its slots one to three from them).
 */
internal data class ScreenState(
    val headerViewModel: TalsaRioHeaderViewModel,
    val descriptionViewModel: TalsaRioDescriptionViewModel,
    val features1ViewModel: TalsaRioFeatureViewModel,
    val features2ViewModel: TalsaRioFeatureViewModel,
    val features3ViewModel: TalsaRioFeatureViewModel,
) : TalsaRioState()
