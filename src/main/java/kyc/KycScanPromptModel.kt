/*
 * Carries the texts and availability flags for a KYC scan prompt. The picker labels and
 * permission-denied texts pass straight to PhotoPickerModel.
 */
package kyc

import android.text.SpannableStringBuilder
import photopicker.PhotoPickerModel

class KycScanPromptModel(
  val title: CharSequence,
  val subtitle: CharSequence?,
  val description: CharSequence?,
  val hint: CharSequence?,
  val hasCamera: Boolean,
  val hasGallery: Boolean,
  val canRemovePhoto: Boolean,
  val note: String?,
  cameraLabel: SpannableStringBuilder,
  galleryLabel: SpannableStringBuilder,
  cameraPermissionDeniedMessage: SpannableStringBuilder,
  galleryPermissionDeniedMessage: SpannableStringBuilder,
  permissionDeniedAction: SpannableStringBuilder,
) : PhotoPickerModel(
    cameraLabel,
    galleryLabel,
    // The remove-photo label is always empty for this screen
    "",
    cameraPermissionDeniedMessage,
    galleryPermissionDeniedMessage,
    permissionDeniedAction,
  )
