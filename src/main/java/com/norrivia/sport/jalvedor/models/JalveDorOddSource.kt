package com.norrivia.sport.jalvedor.models

/**
 * Where an odd added to the betslip was picked: the default offer screens (DefaultOddSource) or a
 * social feature such as bet swipe. Betslip items keep their source for analytics and for the
 * conflicting-selection dialog.
 */
interface JalveDorOddSource
