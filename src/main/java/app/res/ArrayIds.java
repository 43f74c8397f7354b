/*
 * Declares three fixed array identifiers as compile-time constants on a final class extending
 * ArrayIdsFromR.
 */
package app.res;

public final class ArrayIds extends ArrayIdsFromR {
  public static final int arrayIdA = 0x7f030002;
  public static final int arrayIdB = 0x7f030004;
  public static final int arrayIdC = 0x7f030005;
}
