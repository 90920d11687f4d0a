package settings.betslip

import OT.d_2

/**
 * The betslip settings screen ([SettingsJalvedorFragment]) as its presenter and resolvers see it:
 * a screen whose collaborators (its list adapter, its presenter) are resolved through its scope
 * ([d_2]); the presenter's stream values reach it through [StateConsumer].
 */
interface AllOnCourtFilterMapper : d_2
