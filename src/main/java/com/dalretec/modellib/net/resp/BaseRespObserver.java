/*
 * Observer base for code that needs only a value callback and an error text. Subscription and
 * completion are ignored, and the Disposable is never kept.
 */
package com.dalretec.modellib.net.resp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes one request: the value goes to onSuccess, any failure to onError with the server's
 * message (or the failure's own message).
 */
public abstract class BaseRespObserver<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Unlike BaseRequestObserver.onNext, nothing is caught here, so an exception thrown by
        // onSuccess leaves this method.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(BaseRequestObserver.messageOf(e));
    }

    @Override
    public void onComplete() {
    }
}
