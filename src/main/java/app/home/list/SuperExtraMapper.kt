/*
 * Builds the "super extra" home section by sorting the input events with the shared stats
 * comparator and passing them to the base `buildSection` with the SUPER_EXTRA type, a label key
 * and an icon. The base class then turns the section into rows.
 */
package app.home.list

import com.norrivia.offer.feature.match.models.MatchListArgsData
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import flag.FlagMapper
import home.superlive.SuperExtraInput
import localization.LocalizationManager
import offer.event.ui.EventSection
import statsmapper.comparator

class SuperExtraMapper(
    localizationManager: LocalizationManager,
    eventCardMapper: EventCardMapper,
    horizontalEventsListMapper: HorizontalEventsListMapper,
    flagMapper: FlagMapper
) : BaseEventSectionMapper(
    localizationManager = localizationManager,
    eventCardMapper = eventCardMapper,
    horizontalEventsListMapper = horizontalEventsListMapper,
    flagMapper = flagMapper,
) {
    /**
     * Returns null when the input has no events, or when `buildSection` finds that none of the
     * events map to cards.
     */
    fun buildSuperExtraSection(superExtraInput: SuperExtraInput): EventSection? {
        return superExtraInput.events
            ?.sortedWith(comparator())
            ?.let { eventList ->
                eventList.buildSection(
                    data = superExtraInput.eventMapperData,
                    type = MatchListArgsData.Type.SUPER_EXTRA,
                    labelKey = "label_super_extra",
                    // icon resource id
                    iconRes = 2130969770,
                )
            }
    }

    /**
     * The cast throws for any input other than `SuperExtraInput`.
     */
    override fun mapInput(item: Any?): Any? {
        return buildSuperExtraSection(item as SuperExtraInput)
    }
}
