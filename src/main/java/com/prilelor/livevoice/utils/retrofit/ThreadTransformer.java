/*
 * Moves reactive streams onto a worker scheduler for subscription and an observer scheduler for
 * delivery. Callers pass it to compose() on Observable or Completable, and call the Flowable,
 * Maybe and Single overloads directly. Every apply overload uses the two schedulers fixed at
 * construction. When a scheduler is null, subscription falls back to the RxJava io pool and
 * observation falls back to the Android main thread.
 */
package com.prilelor.livevoice.utils.retrofit;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class ThreadTransformer<T> implements ObservableTransformer<T, T>, CompletableTransformer {

    /**
     * Both fields stay null with the no-argument constructor, which gives io for subscribing and
     * the main thread for observing.
     */
    private Scheduler mObserverOn = null;
    private Scheduler mSubscribeOn = null;

    public ThreadTransformer() {

    }

    /**
     * Takes the subscribe scheduler first and the observer scheduler second, the reverse of the
     * field order; pass null for either to keep its default.
     */
    public ThreadTransformer(Scheduler subscribeOn, Scheduler observerOn) {
        mObserverOn = observerOn;
        mSubscribeOn = subscribeOn;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // subscribeOn picks where upstream work starts and observeOn moves emissions downstream;
        // with defaults, a Retrofit call runs on io and its onNext runs on the main thread.
        Observable<T> observable = upstream.subscribeOn(mSubscribeOn != null ? mSubscribeOn : Schedulers.io());
        return observable.observeOn(mObserverOn != null ? mObserverOn : AndroidSchedulers.mainThread());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Completable observable = upstream.subscribeOn(
                mSubscribeOn != null ? mSubscribeOn : Schedulers.io());
        return observable.observeOn(mObserverOn != null ? mObserverOn : AndroidSchedulers.mainThread());
    }

    /**
     * Not an override: the class does not implement FlowableTransformer, so this method is called
     * directly, like the Maybe and Single forms.
     */
    public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> observable = upstream.subscribeOn(mSubscribeOn != null ? mSubscribeOn : Schedulers.io());
        return observable.observeOn(mObserverOn != null ? mObserverOn : AndroidSchedulers.mainThread());
    }

    public MaybeSource<T> apply(Maybe<T> upstream) {
        Maybe<T> observable = upstream.subscribeOn(mSubscribeOn != null ? mSubscribeOn : Schedulers.io());
        return observable.observeOn(mObserverOn != null ? mObserverOn : AndroidSchedulers.mainThread());
    }

    public SingleSource<T> apply(Single<T> upstream) {
        Single<T> observable = upstream.subscribeOn(mSubscribeOn != null ? mSubscribeOn : Schedulers.io());
        return observable.observeOn(mObserverOn != null ? mObserverOn : AndroidSchedulers.mainThread());
    }
}
