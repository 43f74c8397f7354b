/*
 * Decodes Base64 text read from a wrapped stream into bytes, one byte per read call. read drains a
 * small buffer and refills it through fillBuffer, which takes the next four-character block,
 * skipping CR and LF, and turns it into one to three bytes. A padded block ends the data, and
 * foundEndData then makes later reads return -1.
 */
package com.prilelor.livevoice.utils.codec;

import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream extends InputStream {
    private InputStream in;
    /**
     * Decoded bytes of the current block, 0 to 255 each; null before the first block and again
     * once the end has been reached.
     */
    private int[] buffer;
    private int bufferIndex;
    private boolean foundEndData = false;

    public Base64InputStream(InputStream in) {
        this.bufferIndex = 0;
        this.in = in;
    }

    private void fillBuffer() throws IOException {
        char[] block = new char[4];
        int blockLen = 0;

        while(blockLen < 4) {
            int c = this.in.read();
            if (c == -1) {
                // The stream may only end on a block boundary; a partial block is rejected.
                if (blockLen != 0) {
                    throw new IOException("Bad base64 stream");
                }

                this.buffer = new int[0];
                this.foundEndData = true;
                return;
            }

            char cc = (char)c;
            if (Base64Constants.ALPHABET.indexOf(cc) != -1 || cc == Base64Constants.PAD) {
                block[blockLen++] = cc;
            } else if (cc != '\r' && cc != '\n') {
                throw new IOException("Bad base64 stream");
            }
        }

        boolean foundPad = false;

        // Once a pad appears, every later character in the block must also be a pad.
        for(int i = 0; i < 4; ++i) {
            if (block[i] == Base64Constants.PAD) {
                if (!foundPad) {
                    foundPad = true;
                }
            } else if (foundPad) {
                throw new IOException("Bad base64 stream");
            }
        }

        int octetLen = 3;
        // Only line breaks may follow a padded block, so padding can only close the data.
        if (block[3] == Base64Constants.PAD) {
            octetLen = 2;
            int next = this.in.read();
            while (next == '\r' || next == '\n') {
                next = this.in.read();
            }

            if (next != -1) {
                throw new IOException("Bad base64 stream");
            }

            this.foundEndData = true;
            if (block[2] == Base64Constants.PAD) {
                octetLen = 1;
            }
        }

        int bitStream = 0;

        for(int i = 0; i < 4; ++i) {
            if (block[i] != Base64Constants.PAD) {
                // Each character supplies six bits, highest first: "TWE=" gives 19<<18 | 22<<12 |
                // 4<<6 = 0x4D6100, which the loop below splits into bytes 0x4D and 0x61.
                bitStream |= Base64Constants.ALPHABET.indexOf(block[i]) << 6 * (3 - i);
            }
        }

        this.buffer = new int[octetLen];

        for(int i = 0; i < octetLen; ++i) {
            this.buffer[i] = bitStream >>> 8 * (2 - i) & 255;
        }

    }

    @Override
    public void close() throws IOException {
        this.in.close();
    }

    @Override
    public int read() throws IOException {
        if (this.buffer == null || this.bufferIndex == this.buffer.length) {
            if (this.foundEndData) {
                return -1;
            }

            this.fillBuffer();
            if (this.buffer.length == 0) {
                this.buffer = null;
                return -1;
            }

            this.bufferIndex = 0;
        }

        return this.buffer[this.bufferIndex++];
    }
}
