/*
 * Declares three fixed dimension identifiers as compile-time constants on a final class extending
 * DimenIdsFromR.
 */
package app.res;

public final class DimenIds extends DimenIdsFromR {
  public static final int dimenIdA = 0x7f07007b;
  public static final int dimenIdB = 0x7f0700c2;
  public static final int dimenIdC = 0x7f0700c5;
}
