package event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * App-wide event bus: post sends an event object to every current listener of its class; events
 * posted while nobody listens are dropped.
 */
object EventBus {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun post(event: Any) {
        subject.onNext(event)
    }

    @JvmStatic
    fun <T : Any> listen(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}
