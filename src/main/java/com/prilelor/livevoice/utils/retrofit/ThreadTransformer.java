package com.prilelor.livevoice.utils.retrofit;

import f.c.b_2;
import f.c.d0.a;
import f.c.f_2;
import f.c.g_2;
import f.c.i_2;
import f.c.k;
import f.c.l;
import f.c.m;
import f.c.p;
import f.c.q;
import f.c.s;
import f.c.t;
import f.c.u;

public class ThreadTransformer<T> implements q<T, T>, g_2 {

    private s mObserverOn = null;
    private s mSubscribeOn = null;

    public ThreadTransformer() {

    }

    public ThreadTransformer(s subscribeOn, s observerOn) {
        mObserverOn = observerOn;
        mSubscribeOn = subscribeOn;
    }

    @Override
    public p<T> apply(m<T> upstream) {
        m<T> observable = upstream.g0(mSubscribeOn != null ? mSubscribeOn : a.b());
        return observable.P(mObserverOn != null ? mObserverOn : f.c.v.b.a.a());
    }

    @Override
    public f_2 apply(b_2 upstream) {
        b_2 observable = upstream.k(
                mSubscribeOn != null ? mSubscribeOn : a.b());
        return observable.h(mObserverOn != null ? mObserverOn : f.c.v.b.a.a());
    }

    public i.b.a<T> apply(i_2<T> upstream) {
        i_2<T> observable = upstream.p(mSubscribeOn != null ? mSubscribeOn : a.b());
        return observable.f(mObserverOn != null ? mObserverOn : f.c.v.b.a.a());
    }

    public l<T> apply(k<T> upstream) {
        k<T> observable = upstream.b(mSubscribeOn != null ? mSubscribeOn : a.b());
        return observable.a(mObserverOn != null ? mObserverOn : f.c.v.b.a.a());
    }

    public u<T> apply(t<T> upstream) {
        t<T> observable = upstream.b(mSubscribeOn != null ? mSubscribeOn : a.b());
        return observable.a(mObserverOn != null ? mObserverOn : f.c.v.b.a.a());
    }
}
