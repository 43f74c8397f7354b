/*
 * Turns bytes read into an integer percentage for the listener. With 2048 of 8192 bytes read, 2048
 * * 100 / 8192 gives 25, which is passed to downloading as a float.
 */
package com.prilelor.livevoice.utils.display;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

class ProgressCallable implements Callable<ObservableSource<Boolean>> {

    final ProgressSource source;

    ProgressCallable(ProgressSource source) {
        this.source = source;
    }

    @Override
    public ObservableSource<Boolean> call() throws Exception {
        source.progressBody.listener.downloading((int) (source.bytesRead * 100 / source.progressBody.originalBody.contentLength()));
        return Observable.just(true);
    }
}
