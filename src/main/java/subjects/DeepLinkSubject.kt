package subjects

/**
 * A subject that keeps the latest value and replays it to each new subscriber, then every later
 * value (RxJava's BehaviorSubject): the holders of screen, link and token state push into it and
 * observe it. `create()` starts empty, `createDefault(value)` with a value.
 */
typealias DeepLinkSubject<T> = io.reactivex.rxjava3.subjects.BehaviorSubject<T>
