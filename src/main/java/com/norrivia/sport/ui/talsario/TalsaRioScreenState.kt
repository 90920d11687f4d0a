package com.norrivia.sport.ui.talsario

import talsario.TalsaRioDescriptionViewModel
import talsario.TalsaRioFeatureViewModel
import talsario.TalsaRioHeaderViewModel

/** The games-app promo screen (≈TalsaRio): its header, its description and its three features. */
data class TalsaRioScreenState(
    val header: TalsaRioHeaderViewModel,
    val description: TalsaRioDescriptionViewModel,
    val feature1: TalsaRioFeatureViewModel,
    val feature2: TalsaRioFeatureViewModel,
    val feature3: TalsaRioFeatureViewModel,
)
