/*
 * Wraps another RequestBody to report upload progress. writeTo puts a ForwardingSink, behind a
 * buffer, around OkHttp's sink and lets the wrapped body write into it. Each chunk that passes
 * adds to a running byte count, which is sent to callback.onLoading along with the total length.
 * Content type and length come unchanged from the wrapped body.
 */
package com.prilelor.mamu.lite.model.retrofit.videoupload;

import okio.BufferedSink;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class FileRequestBody<T> extends RequestBody {

    // wrapped request body that does the actual writing
    private RequestBody requestBody;
    private RetrofitCallback<T> callback;
    private BufferedSink bufferedSink;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    // wraps the sink so every write reports upload progress to the callback
    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            // The counters live in this sink instance, so each writeTo call starts again from zero
            // bytes.
            long bytesWritten = 0;
            long contentLength = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is read on the first write. If the wrapped body reports 0, it is
                // asked again on every write, while -1 (unknown length) is kept and passed on as
                // it is.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                    // Progress is reported only after super.write has passed the bytes on, and it
                    // runs on the thread that is writing the body.
                    callback.onLoading(contentLength, bytesWritten);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // The flush pushes the last buffered bytes through the forwarding sink, so the final
        // progress report happens before writeTo returns.
        bufferedSink.flush();
    }

}
