/*
 * Moves a reactive stream's subscription work and its downstream signals onto chosen schedulers,
 * so one instance can be handed to compose() on Observable or Completable. The Flowable, Maybe and
 * Single overloads have the same body but implement no transformer interface, so they have to be
 * called directly. The two schedulers are fixed at construction, and the null fallbacks are
 * re-checked on every apply call.
 */
package com.prilelor.mamu.lite.model.retrofit.util;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Applies both schedulers to a stream. A null mSubscribeOn falls back to Schedulers.io() and a null
 * mObserverOn falls back to AndroidSchedulers.mainThread().
 */
public class ThreadTransformer<T> implements ObservableTransformer<T, T>, CompletableTransformer {

    /**
     * Null means the default is used. The default is resolved per apply call, not stored.
     */
    private Scheduler mSubscribeOn;
    private Scheduler mObserverOn;

    /**
     * Leaves both schedulers null, so every apply uses Schedulers.io() for subscription and the
     * Android main thread for delivery.
     */
    public ThreadTransformer() {
    }

    public ThreadTransformer(Scheduler subscribeOn, Scheduler observerOn) {
        this.mSubscribeOn = subscribeOn;
        this.mObserverOn = observerOn;
    }

    /**
     * subscribeOn decides where the upstream is subscribed, which is where a Retrofit call runs.
     * observeOn decides where onNext, onError and onComplete reach the downstream.
     */
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn((mSubscribeOn != null) ? mSubscribeOn : Schedulers.io())
                .observeOn((mObserverOn != null) ? mObserverOn : AndroidSchedulers.mainThread());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream
                .subscribeOn((mSubscribeOn != null) ? mSubscribeOn : Schedulers.io())
                .observeOn((mObserverOn != null) ? mObserverOn : AndroidSchedulers.mainThread());
    }

    /**
     * This is not an override. The returned Flowable is itself a Publisher, so it can be
     * subscribed to directly.
     */
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream
                .subscribeOn((mSubscribeOn != null) ? mSubscribeOn : Schedulers.io())
                .observeOn((mObserverOn != null) ? mObserverOn : AndroidSchedulers.mainThread());
    }

    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream
                .subscribeOn((mSubscribeOn != null) ? mSubscribeOn : Schedulers.io())
                .observeOn((mObserverOn != null) ? mObserverOn : AndroidSchedulers.mainThread());
    }

    public SingleSource<T> apply(Single<T> upstream) {
        return upstream
                .subscribeOn((mSubscribeOn != null) ? mSubscribeOn : Schedulers.io())
                .observeOn((mObserverOn != null) ? mObserverOn : AndroidSchedulers.mainThread());
    }
}
