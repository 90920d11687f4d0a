package pelmeren

/**
 * The id of a cup match (a pairing of two teams, possibly over two legs), typed apart from other
 * strings.
 */
@JvmInline
value class CupMatchId(val value: String)
