package app.teamdetails.standings

/**
 * The table that a soccer team's standings show (StandingsTableMapper): its group, headers and rows under
 * the selected filter, as [GroupTableMetadata] holds them, field for field.
 */
typealias TableMetadataInput = GroupTableMetadata
