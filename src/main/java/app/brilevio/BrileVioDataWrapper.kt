/*
 * Pairs a User with optional BrileVioData form data in one immutable value.
 */
package app.brilevio

import com.norrivia.user.data.model.BrileVioData

import app.user.model.User

internal data class BrileVioDataWrapper(val user: User, val formData: BrileVioData?)
