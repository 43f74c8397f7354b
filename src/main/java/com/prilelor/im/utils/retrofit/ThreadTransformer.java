/*
 * A single transformer that works with compose on all five RxJava 2 types. It moves subscription
 * work onto one scheduler and delivers results on another. A null scheduler falls back to
 * Schedulers.io() for subscribing and the Android main thread for observing, so the no-argument
 * constructor gives background work with main-thread callbacks. Every apply does the same
 * subscribeOn then observeOn, so the instance holds no per-stream state and can be reused.
 */
package com.prilelor.im.utils.retrofit;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

    /**
     * A null value means io() is chosen each time apply runs.
     */
    private Scheduler mSubscribeOn;

    public ThreadTransformer() {
    }

    /**
     * 设置线程
     */
    private Scheduler mObserverOn;

    /**
     * Either argument may be null; a null one falls back to its default when apply runs, not here.
     */
    public ThreadTransformer(Scheduler subscribeOn, Scheduler observeOn) {
        mSubscribeOn = subscribeOn;
        mObserverOn = observeOn;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {


        // subscribeOn decides where the upstream subscription runs whatever its position, while
        // observeOn switches only the emissions below it. Onward operators and subscribers
        // therefore run on the observe scheduler.
        return upstream.subscribeOn(mSubscribeOn == null ? Schedulers.io() : mSubscribeOn).observeOn(mObserverOn == null ? AndroidSchedulers.mainThread() : mObserverOn);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // A Completable has no items, so only completion or error is moved to the observe
        // scheduler.
        return upstream.subscribeOn(mSubscribeOn == null ? Schedulers.io() : mSubscribeOn).observeOn(mObserverOn == null ? AndroidSchedulers.mainThread() : mObserverOn);
    }

    @Override
    public Publisher apply(Flowable<T> upstream) {
        return upstream.subscribeOn(mSubscribeOn == null ? Schedulers.io() : mSubscribeOn).observeOn(mObserverOn == null ? AndroidSchedulers.mainThread() : mObserverOn);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.subscribeOn(mSubscribeOn == null ? Schedulers.io() : mSubscribeOn).observeOn(mObserverOn == null ? AndroidSchedulers.mainThread() : mObserverOn);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // A Single emits one success value or one error, and either one is delivered on the
        // observe scheduler.
        return upstream.subscribeOn(mSubscribeOn == null ? Schedulers.io() : mSubscribeOn).observeOn(mObserverOn == null ? AndroidSchedulers.mainThread() : mObserverOn);
    }
}
