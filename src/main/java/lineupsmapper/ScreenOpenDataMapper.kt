package lineupsmapper

/**
 * The screen-open (analytics) data mapper of the basketball lineups screen; the presenter is given
 * one and keeps it (valreto.DefaultLineupsArgsProvider and valreto.LineupsLoadLambda build the
 * screen-open model themselves), so it has no members of its own.
 */
class ScreenOpenDataMapper
