/*
 * Holds an ID scan result: the image path, the extracted personal fields and a hash.
 */
package kyc

data class RegistrationKycScanResultViewModel(
  val imagePath: String,
  val firstName: CharSequence?,
  val lastName: CharSequence?,
  val cnp: CharSequence?,
  val county: CharSequence?,
  val city: CharSequence?,
  val address: CharSequence?,
  val successMessage: CharSequence,
  val hash: String?,
)
