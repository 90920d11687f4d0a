package adapter

/** One row of a tables list: what it shows ([viewModel]: a header, a team's line...). */
data class TableItem(val viewModel: Any)
