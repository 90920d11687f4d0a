package app.explore.deepdive

/**
 * The toolbar of the explore deep-dive screen.
 */
internal sealed interface ToolbarState
