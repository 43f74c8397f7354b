/*
 * Counts bytes as the wrapped source is read. After each read that returns data, it schedules a
 * main-thread progress report through ProgressCallable.
 */
package com.prilelor.livevoice.utils.display;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;

import java.io.IOException;
import io.reactivex.Observable;

class ProgressSource extends ForwardingSource {

    final DownloadManager.ProgressResponseBody progressBody;
    long bytesRead = 0;

    ProgressSource(DownloadManager.ProgressResponseBody body, Source source) {
        super(source);
        progressBody = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // End of stream returns -1, which adds nothing to the total.
        bytesRead += read != -1 ? read : 0;

        if (progressBody.listener != null && read != -1) {
            // bytesRead is read only when the callable runs on the main thread, so a report can
            // already include bytes from later reads.
            Observable.defer(new ProgressCallable(this))
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        return read;
    }
}
