package callback;

import rx.Subscriber;

/**
 * Receives the reply of an ApiService call: onNext with the reply, then onCompleted, or onError.
 */
public abstract class ApiCallback<T> extends Subscriber<T> {
}
