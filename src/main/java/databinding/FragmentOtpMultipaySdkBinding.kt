package databinding

/** The one-time code screen's binding (fragment_otp_multipay_sdk) is binding2's PinEntryBinding. */
typealias FragmentOtpMultipaySdkBinding = binding2.PinEntryBinding
