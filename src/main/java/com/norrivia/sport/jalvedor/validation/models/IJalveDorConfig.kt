package com.norrivia.sport.jalvedor.validation.models

import com.norrivia.sport.jalvedor.models.JalveDorConfig

/**
 * The betslip settings of the country as the betslip manager, its validation and the system
 * calculator take them: the limits and taxes of [JalveDorConfig].
 */
interface IJalveDorConfig : JalveDorConfig
