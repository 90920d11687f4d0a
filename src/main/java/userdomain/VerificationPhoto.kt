package userdomain

/** A photo for the identity verification: the image's [bytes] and the [fileName] it is sent as. */
class VerificationPhoto(val bytes: ByteArray, val fileName: String)
