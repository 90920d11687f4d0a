package app.table

// A standings table's header and rows (package table), as the soccer head-to-head's standings name them.

typealias TableInfoArgs = table.TableInfoArgs

typealias TableItemArgs = table.TableItemArgs

typealias InfoMapper = table.InfoMapper

typealias TableItemMapper = table.TableItemMapper
