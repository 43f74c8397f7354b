package com.prilelor.livevoice.utils.display;

import f.c.v.b.a;

import h.e0;
import h.f_2;
import h.l;

import java.io.IOException;

class ProgressSource extends l {

    final DownloadManager.ProgressResponseBody progressBody;
    long bytesRead = 0;

    ProgressSource(DownloadManager.ProgressResponseBody body, e0 source) {
        super(source);
        progressBody = body;
    }

    @Override
    public long read(f_2 sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        bytesRead += read != -1 ? read : 0;

        if (progressBody.listener != null && read != -1) {
            f.c.m.o(new ProgressCallable(this))
                    .g0(a.a()).b0();
        }

        return read;
    }
}
