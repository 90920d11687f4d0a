package settings.theme

/**
 * The key under which settings.betslip.SettingsJalvedorResolver resolves this collaborator of its
 * screen from Koin; the resolver names only the type, and no screen of the build binds it yet.
 */
interface ThemeSettingsAdapter
