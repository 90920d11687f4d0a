package com.norrivia.core.language

/**
 * The app languages. [code] is the ISO 639-1 code that the APIs take (translations, locale).
 */
enum class LanguageType(val code: String) {
    ENGLISH("en"),
    PORTUGUESE("pt"),
    SERBIAN("sr"),
}
