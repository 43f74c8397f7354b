/*
 * Maps the wire numbers 0 to 3 to named constants and back, with UNRECOGNIZED standing for any
 * other number seen on input. Lookup by number goes through forNumber, and lookup by descriptor
 * goes through the cached VALUES array.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public enum NtVoiceRoomType implements Internal.EnumLite {
    NONE(0),
    NORMAL(1),
    PASSWORD(2),
    WHEEL_ROOM(3),
    UNRECOGNIZED(-1);
    
    public static final int NONE_VALUE = 0;
    public static final int NORMAL_VALUE = 1;
    public static final int PASSWORD_VALUE = 2;
    public static final int WHEEL_ROOM_VALUE = 3;
    private static final Internal.EnumLiteMap<NtVoiceRoomType> internalValueMap = new Internal.EnumLiteMap<NtVoiceRoomType>() {

        public NtVoiceRoomType findValueByNumber(int number) {
            return NtVoiceRoomType.forNumber(number);
        }
    };
    /**
     * Cached once because values() returns a new array on each call; valueOf(descriptor) indexes
     * it, so declaration order must match the descriptor's value order.
     */
    private static final NtVoiceRoomType[] VALUES = values();
    private final int value;

    private NtVoiceRoomType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3, including -1, so UNRECOGNIZED is never returned
     * from here.
     */
    public static NtVoiceRoomType forNumber(int number) {
        if (number == 0) {
            return NONE;
        }
        if (number == 1) {
            return NORMAL;
        }
        if (number == 2) {
            return PASSWORD;
        }
        if (number != 3) {
            return null;
        }
        return WHEEL_ROOM;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Picks the enum at position 4 in the outer file descriptor's enum list, so this depends
        // on that list's order.
        return NtCommandOuterClass.getDescriptor().getEnumTypes().get(4);
    }

    public static Internal.EnumLiteMap<NtVoiceRoomType> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static NtVoiceRoomType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * A descriptor index of -1 stands for an unknown value and maps to UNRECOGNIZED.
     */
    public static NtVoiceRoomType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        } else {
            return VALUES[desc.getIndex()];
        }
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
    }
}
