package com.prilelor.mamu.lite.util.base64;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that encodes written bytes as Base64 characters.
 */
public class Base64OutputStream extends OutputStream {
  private OutputStream out = null;
  /**
   * Up to three bytes packed in the low 24 bits, first byte highest; pending counts them.
   */
  private int bits = 0;
  private int pending = 0;
  private int lineChars = 0;
  private int maxLineLength = 0;

  /**
   * Constructs a new Base64 filter for the specified output stream.
   *
   * @param out  the output stream
   * @param maxLineLength the maximum number of characters per line, or 0 for no line breaks
   */
  public Base64OutputStream(OutputStream out, int maxLineLength) {
    this.out = out;
    this.maxLineLength = maxLineLength;
  }

  /**
   * Flushes the current block of Base64 output data.
   *
   * @throws IOException if an I/O error occurs
   */
  protected void flushBlock() throws IOException {

    // write the current block (if any)
    if (pending > 0) {

      if (maxLineLength > 0 && lineChars == maxLineLength) {
        out.write("\r\n".getBytes());
        lineChars = 0;
      }

      // Each shift pair keeps 6 bits, c1 taking bits 23..18. Example: bits 0x4D6100 give c1=19,
      // c2=22, c3=4.
      int c1 = bits << 8 >>> 26;
      int c2 = bits << 14 >>> 26;
      int c3 = bits << 20 >>> 26;
      int c4 = bits << 26 >>> 26;
      char a = Base64Constants.ALPHABET.charAt(c1);
      char b = Base64Constants.ALPHABET.charAt(c2);
      // One pending byte ends the block with "==", two pending bytes with a single '='.
      char c = (pending < 2) ? Base64Constants.PAD : Base64Constants.ALPHABET.charAt(c3);
      char d = (pending < 3) ? Base64Constants.PAD : Base64Constants.ALPHABET.charAt(c4);

      out.write(a);
      out.write(b);
      out.write(c);
      out.write(d);

      lineChars += 4;

      pending = 0;
      bits = 0;
    }
  }

  @Override
  public void close() throws IOException {
    // Leftover bytes are written before the wrapped stream is closed.
    flushBlock();
    out.close();
  }

  @Override
  public void write(int b) throws IOException {
    // The first byte goes to bits 23..16, the second to 15..8, the third to 7..0.
    bits |= (b & 0xFF) << ((2 - pending) * 8);
    if (++pending == 3) {
      flushBlock();
    }
  }
}
