/*
 * Encodes bytes written to it as Base64 text on a wrapped stream. write packs up to three bytes
 * into a 24-bit group, and flushBuffer emits that group as four characters, padding a short group;
 * close or flushBuffer must be called to emit a final partial group.
 */
package com.prilelor.livevoice.utils.codec;

import java.io.IOException;
import java.io.OutputStream;

public class Base64OutputStream extends OutputStream {
    private OutputStream out = null;
    private int bits = 0;
    private int bitCount = 0;
    private int charCount = 0;
    private int lineLength = 0;

    public Base64OutputStream(OutputStream out, int lineLength) {
        this.out = out;
        this.lineLength = lineLength;
    }

    protected void flushBuffer() throws IOException {
        if (this.bitCount > 0) {
            // A CRLF goes before a group only when charCount equals lineLength exactly, and
            // charCount grows in steps of 4.
            if (this.lineLength > 0 && this.charCount == this.lineLength) {
                this.out.write("\r\n".getBytes());
                this.charCount = 0;
            }

            // Shifting left then unsigned right by 26 picks one six-bit field: bytes 0x4D and 0x61
            // give 'T', 'W', 'E' and one pad.
            char c0 = Base64Constants.ALPHABET.charAt(this.bits << 8 >>> 26);
            char c1 = Base64Constants.ALPHABET.charAt(this.bits << 14 >>> 26);
            char c2 = this.bitCount < 2 ? Base64Constants.PAD : Base64Constants.ALPHABET.charAt(this.bits << 20 >>> 26);
            char c3 = this.bitCount < 3 ? Base64Constants.PAD : Base64Constants.ALPHABET.charAt(this.bits << 26 >>> 26);
            this.out.write(c0);
            this.out.write(c1);
            this.out.write(c2);
            this.out.write(c3);
            this.charCount += 4;
            this.bitCount = 0;
            this.bits = 0;
        }

    }

    @Override
    public void close() throws IOException {
        this.flushBuffer();
        this.out.close();
    }

    @Override
    public void write(int i) throws IOException {
        // The first byte lands in bits 16 to 23, the second in 8 to 15 and the third in 0 to 7.
        this.bits |= (i & 255) << 16 - this.bitCount * 8;
        ++this.bitCount;
        if (this.bitCount == 3) {
            this.flushBuffer();
        }

    }
}
