/*
 * Convenience wrappers that run whole streams or byte arrays through Base64InputStream and
 * Base64OutputStream. copy moves data in 1024-byte chunks; the array forms build in-memory
 * streams, turn I/O failures into a plain Exception and ignore errors from closing.
 */
package com.prilelor.livevoice.utils.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Base64 encode/decode provide

public class Base64Util {

    private static void copy(InputStream in, OutputStream out)
        throws IOException {
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    /**
     * Malformed input surfaces as an IOException from the decoding stream; b64in is not closed
     * here.
     */
    public static void decodeStream(InputStream b64in, OutputStream out)
        throws IOException {
        InputStream in = new Base64InputStream(b64in);
        copy(in, out);
    }

    public static byte[] decode(byte[] b64data) throws Exception {
        InputStream in = new ByteArrayInputStream(b64data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            decodeStream(in, out);
        } catch (IOException e) {
            // Decoding errors such as a partial block reach callers this way, wrapped.
            throw new Exception("Unexpected I/O error", e);
        } finally {
            try {
                in.close();
            } catch (Throwable t) {
            }
            try {
                out.close();
            } catch (Throwable t) {
            }
        }
        // Calling toByteArray after close works, since closing a ByteArrayOutputStream has no
        // effect.
        return out.toByteArray();

    }

    public static void encodeStream(InputStream in, OutputStream b64out, int lineSeparator)
            throws IOException {
        OutputStream out = new Base64OutputStream(b64out, lineSeparator);
        // The final partial group is flushed without closing b64out, so the caller keeps ownership
        // of that stream. lineSeparator is used as the line length; 0 or less means no line
        // breaks.
        copy(in, out);
        ((Base64OutputStream)out).flushBuffer();
    }

    public static byte[] encode(byte[] data) throws Exception {
        return encodeWithLineLength(data, 0);
    }

    public static byte[] encodeWithLineLength(byte[] data, int lineLength) throws Exception {
        InputStream in = new ByteArrayInputStream(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            encodeStream(in, out, lineLength);
        } catch (IOException e) {
            throw new Exception("Unexpected I/O error", e);
        } finally {
            try {
                in.close();
            } catch (Throwable t) {
            }
            try {
                out.close();
            } catch (Throwable t) {
            }
        }
        return out.toByteArray();
    }
}
