package com.norrivia.core.view.input

/**
 * How strong an entered password is, from no input to strong; [level] orders them.
 */
enum class PasswordStrengthState(val level: Int) {
    NONE(0),
    WEAK(1),
    MEDIUM(2),
    STRONG(3),
}
