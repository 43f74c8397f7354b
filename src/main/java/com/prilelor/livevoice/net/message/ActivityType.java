package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

/**
 * Protobuf enum for the activity kind. UNRECOGNIZED stands for wire numbers this code does not
 * know.
 */
public enum ActivityType implements Internal.EnumLite {
  /**
   * <code>NORMAL_ACTIVITY = 0;</code>
   */
  NORMAL_ACTIVITY(0),
  /**
   * <code>FAMILY_ACTIVITY = 1;</code>
   */
  FAMILY_ACTIVITY(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>NORMAL_ACTIVITY = 0;</code>
   */
  public static final int NORMAL_ACTIVITY_VALUE = 0;
  /**
   * <code>FAMILY_ACTIVITY = 1;</code>
   */
  public static final int FAMILY_ACTIVITY_VALUE = 1;


  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ActivityType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ActivityType forNumber(int value) {
    switch (value) {
      case 0: return NORMAL_ACTIVITY;
      case 1: return FAMILY_ACTIVITY;
      // Unknown numbers give null, not UNRECOGNIZED. For example, forNumber(2) returns null, so
      // callers must check for it.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ActivityType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ActivityType> internalValueMap =
        new Internal.EnumLiteMap<ActivityType>() {
          public ActivityType findValueByNumber(int number) {
            return ActivityType.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    // Relies on declaration order matching the descriptor's value order.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor getDescriptor() {
    // 12 is this enum's position in the file descriptor's enum list. Reordering enums in the proto
    // changes it.
    return NtCommandOuterClass.getDescriptor().getEnumTypes().get(12);
  }

  private static final ActivityType[] VALUES = values();

  public static ActivityType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // Index -1 marks a value descriptor for an unknown number.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private ActivityType(int value) {
    this.value = value;
  }
}
