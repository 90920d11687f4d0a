/*
 * Pairs an ItemPickerReader with a FlagMapper as the country picker's data source.
 */
package app.countrypicker

import app.flags.FlagMapper
import app.itempicker.ItemPickerReader

class CountryPickerSource(val itemPickerReader: ItemPickerReader, val flagMapper: FlagMapper)
