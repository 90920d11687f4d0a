package dorranix.mapper.input

/**
 * The input of the lineups' players-match-stats dialog: the dialog takes no data, its texts come
 * from the translations alone.
 */
object LineupsMapperInput
