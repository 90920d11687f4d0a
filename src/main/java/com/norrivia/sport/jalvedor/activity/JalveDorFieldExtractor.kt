/*
 * Maps an OfferFeatureConfig to its config field; other input types throw on the cast.
 */
package com.norrivia.sport.jalvedor.activity

import offerconfig.OfferFeatureConfig
import jersey.Mapper

internal object JalveDorFieldExtractor : Mapper {
    override fun apply(value: Any?): Any? {
        val featureConfig = value as OfferFeatureConfig
        return featureConfig.config
    }
}
