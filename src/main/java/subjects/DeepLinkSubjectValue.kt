package subjects

/** The subject's latest value, null before the first one (BehaviorSubject.getValue under the name its holders call). */
fun <T : Any> DeepLinkSubject<T>.currentValue(): T? = value
