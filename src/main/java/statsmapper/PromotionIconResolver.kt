/*
 * Mapper from promotion input to a list of promotion outputs, given a resource provider.
 */
package statsmapper

import localization.LocalizationManager
import mapper.BaseMapper as BaseMapper3
import resources.ResourceProvider

class PromotionIconResolver(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) : BaseMapper3<TablePromotionsMapperInputModel, List<TablePromotionsMapperOutputModel>>(
    localizationManager
) {

    /**
     * Lookup from competition id to name, holding one entry.
     */
    private val competitionNames = mapOf(
        132 to "NBA"
    )

}
