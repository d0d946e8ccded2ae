/*
 * Observer base for request results: subclasses override onSafeNext for values and must implement
 * onError(String). The Disposable given to onSubscribe is dropped, so this class never disposes
 * the request. Completion is ignored.
 */
package com.dalretec.modellib.net.resp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes one request. onNext hands the value to onSafeNext, and an exception thrown there is
 * printed instead of breaking the stream; failures go to onError with the server's message (or
 * the failure's own message).
 */
public abstract class BaseRequestObserver<T> implements Observer<T> {

    public abstract void onError(String msg);

    public void onSafeNext(T data) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            // Catching here keeps an exception in the subclass handler from leaving onNext; it is
            // only printed.
            onSafeNext(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(messageOf(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Shared with BaseRespObserver. When the message is null it falls back to toString(), so a
     * NullPointerException without text gives "java.lang.NullPointerException". For an
     * ApiException the text is the server's msg or "no data".
     */
    static String messageOf(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
