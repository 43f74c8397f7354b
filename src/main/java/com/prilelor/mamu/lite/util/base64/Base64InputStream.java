package com.prilelor.mamu.lite.util.base64;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decodes Base64 characters read from an underlying stream.
 */
public class Base64InputStream extends InputStream {
    /**
     * Decoded bytes of the current block, 0 to 3 long; null before the first read and after the
     * end.
     */
    private int[] buffer;
    private int bufferIndex = 0;
    /**
     * Set once the source ended or a padded block was read; no further block is decoded after
     * that.
     */
    private boolean eof = false;
    private InputStream source;

    /**
     * Constructs a new Base64 decoder filter for the specified input stream.
     *
     * @param in the input stream
     */
    public Base64InputStream(InputStream in) {
        this.source = in;
    }

    /**
     * Reads a block of Base64 input data.
     *
     * @throws IOException if an I/O error occurs
     */
    private void decodeBlock() throws IOException {
        // Collects exactly four alphabet or '=' characters, skipping CR and LF. An end of stream
        // before any character gives an empty buffer; an end mid-block is an error.
        char[] chars = new char[4];
        int n;

        // read the four characters in the block
        for (n = 0; n < 4; ) {
            int b = source.read();
            if (b != -1) {
                // line breaks are skipped, any other character outside the alphabet is an error
                char c = (char) b;
                if (Base64Constants.ALPHABET.indexOf(c) != -1 || c == Base64Constants.PAD) {
                    chars[n++] = c;
                } else if (c != '\r' && c != '\n') {
                    throw new IOException("Bad base64 stream");
                }
            } else {
                // if we already started a chunk,
                // then the stream must have ended at the
                // end of a block
                if (n != 0) {
                    throw new IOException("Bad base64 stream");
                }

                // if this was the first read,
                // then the stream has ended
                buffer = new int[0];
                eof = true;

                return;
            }
        }

        // once padding starts, only padding may follow
        for (int i = 0, pad = 0; i < 4; i++) {
            if (chars[i] != Base64Constants.PAD) {
                // no more padding allowed
                if (pad != 0) {
                    throw new IOException("Bad base64 stream");
                }
                continue;
            }

            pad = 1;
        }

        // number of valid bytes
        n = 3;

        // A padded block must be the last one, so past any line breaks a read has to return -1.
        if (chars[3] == Base64Constants.PAD) {
            // nothing but line breaks may follow padding
            int next = source.read();
            while (next == '\r' || next == '\n') {
                next = source.read();
            }
            if (next != -1) {
                throw new IOException("Bad base64 stream");
            }

            eof = true;

            // one pad character means two bytes, two mean one byte
            n = chars[2] == Base64Constants.PAD ? 1 : 2;
        }

        // Example: "TWE=" gives indices 19, 22, 4, so b is 0x4D6100 and n is 2, giving bytes 0x4D
        // and 0x61.
        int b = 0;

        // assemble three bytes into an int
        for (int i = 0; i < 4; i++) {
            if (chars[i] != Base64Constants.PAD) {
                b |= Base64Constants.ALPHABET.indexOf(chars[i]) << 6 * (3 - i);
            }
        }

        // write them out
        buffer = new int[n];

        for (int i = 0; i < n; i++) {
            buffer[i] = (b >>> 8 * (2 - i)) & 0xFF;
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public int read() throws IOException {
        if (buffer == null || bufferIndex == buffer.length) {
            if (eof) {
                return -1;
            } else {
                // An empty block means the source ended cleanly, so buffer returns to null and -1
                // is returned. After a padded block eof is set, and the next call returns -1
                // without reading.
                decodeBlock();
                if (buffer.length == 0) {
                    buffer = null;
                    return -1;
                } else {
                    bufferIndex = 0;
                }
            }
        }
        // Values are 0..255, never negative, so -1 still means end of stream.
        return buffer[bufferIndex++];
    }
}
