package app.databinding

/** The special details screen's binding (fragment_special_details), under the name the screen uses. */
typealias SpecialDetailsBinding = com.norrivia.offer.feature.databinding.FragmentSpecialDetailsBinding
