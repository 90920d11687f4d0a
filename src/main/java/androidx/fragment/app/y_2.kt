@file:JvmName("y_2Alias")

package androidx.fragment.app

/** The fragment that a biometric prompt and its enrolment screen are launched from. */
typealias y_2 = Fragment
