package com.prilelor.mamu.lite.util.base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base64 encoding and decoding helpers.
 */
public class Base64Util {

    /**
     * Copies the contents of the input stream to the output stream.
     *
     * @param in     the input stream
     * @param out    the output stream
     * @throws IOException if an I/O error occurs
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Loops until read returns -1; a read of 0 bytes just loops again.
        byte[] buffer = new byte[1024];
        int n;

        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Decodes a stream of Base64 encoded characters into a stream of bytes.
     *
     * @param in     the input stream of Base64 encoded characters
     * @param out    the output stream of decoded bytes
     * @throws IOException if an I/O error occurs
     */
    public static void decodeStream(InputStream in, OutputStream out)
            throws IOException {
        // Throws IOException on characters outside the alphabet, a truncated block or data after
        // padding.
        Base64InputStream b64 = new Base64InputStream(in);
        copy(b64, out);
    }

    /**
     * Decodes an input array of Base64 encoded characters into a byte array.
     *
     * @param b64Data     the input array of Base64 encoded characters
     * @return a byte array containing decoded byte data
     */
    public static byte[] decode(byte[] b64Data) throws Exception {
        // I/O errors become a checked Exception. Close failures are ignored. Reading the bytes
        // after close is allowed for ByteArrayOutputStream.
        ByteArrayInputStream in = new ByteArrayInputStream(b64Data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            decodeStream(in, out);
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

    /**
     * Encodes a stream of bytes into a stream of Base64 encoded characters.
     *
     * @param in        the input stream of bytes
     * @param out       the output stream of Base64 encoded characters
     * @param chunkSize the maximum number of characters per line, or 0 for no line breaks
     * @throws IOException if an I/O error occurs
     */
    public static void encodeStream(InputStream in, OutputStream out,
                                   int chunkSize) throws IOException {
        // flushBlock writes the last one or two leftover bytes with padding; without it they would
        // be lost. b64 is not closed, so out stays open.
        Base64OutputStream b64 = new Base64OutputStream(out, chunkSize);
        copy(in, b64);
        b64.flushBlock();
    }

    /**
     * Encodes an input array of bytes into Base64 data.
     *
     * @param rawData    the array of bytes to be encoded
     * @return a byte array of Base64 encoded data
     */
    public static byte[] encode(byte[] rawData) throws Exception {
        // No line breaks. Example: 5 bytes give 8 characters, the last one '='.
        return encodeLines(rawData, 0);
    }

    /**
     * Encodes an input array of bytes into Base64 data.
     *
     * @param rawData    the array of bytes to be encoded
     * @param maxLineLen the maximum number of characters per line, or 0 for no line breaks
     * @return a byte array of Base64 encoded data
     */
    public static byte[] encodeLines(byte[] rawData, int maxLineLen)
            throws Exception {
        // Breaks appear only when maxLineLen is a multiple of 4. With 76, a CRLF precedes the 20th
        // block; with 10 no break is ever written. No break is added at the end.
        ByteArrayInputStream in = new ByteArrayInputStream(rawData);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            encodeStream(in, out, maxLineLen);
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
