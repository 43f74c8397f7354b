package com.prilelor.livevoice.utils.display;

import java.util.concurrent.Callable;

class ProgressCallable implements Callable<f.c.p<Boolean>> {

    final ProgressSource source;

    ProgressCallable(ProgressSource source) {
        this.source = source;
    }

    @Override
    public f.c.p<Boolean> call() throws Exception {
        source.progressBody.listener.downloading((int) (source.bytesRead * 100 / source.progressBody.originalBody.contentLength()));
        return f.c.m.M(true);
    }
}
