package app.competition3

import mapper.BaseMapper3

/**
 * The text of [key] in the app's language, under the name the competition pages call it by on
 * their mappers (mapper.BaseMapper2 has it as a member).
 */
fun BaseMapper3.localizedText(key: String): String = localizationManager.getString(key)
