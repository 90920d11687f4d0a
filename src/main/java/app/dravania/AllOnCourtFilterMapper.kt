package app.dravania

/**
 * The competition details screen (DravaNiaPagerFragment) as the pages it hosts see their parent:
 * a pager screen whose presenter knows the competition that they show.
 */
interface AllOnCourtFilterMapper
