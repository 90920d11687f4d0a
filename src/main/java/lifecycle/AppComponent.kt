package lifecycle

/**
 * A component that lives as long as the app (one instance for the whole process, a Koin single):
 * what it holds, such as a cache of fetched data, is shared by every screen that asks for it.
 */
interface AppComponent
