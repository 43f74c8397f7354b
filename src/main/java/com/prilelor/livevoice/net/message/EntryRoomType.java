/*
 * Protobuf enum with three room-entry levels, SVIP, VIP and NOT, numbered 0 to 2, plus
 * UNRECOGNIZED for wire numbers the code does not know. forNumber turns a wire number into a
 * constant, and the value map wraps it for protobuf's parser. The descriptor methods tie the
 * constants to the enum at index 3 of NtCommandOuterClass's file descriptor.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public enum EntryRoomType implements Internal.EnumLite {
    SVIP(0),
    VIP(1),
    NOT(2),
    UNRECOGNIZED(-1);
    
    public static final int NOT_VALUE = 2;
    public static final int SVIP_VALUE = 0;
    public static final int VIP_VALUE = 1;
    private static final Internal.EnumLiteMap<EntryRoomType> internalValueMap = new Internal.EnumLiteMap<EntryRoomType>() {
        public EntryRoomType findValueByNumber(int number) {
            return EntryRoomType.forNumber(number);
        }
    };
    private static final EntryRoomType[] VALUES = values();
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws rather than returning its -1
        // placeholder.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static EntryRoomType valueOf(int value2) {
        return forNumber(value2);
    }

    public static EntryRoomType forNumber(int value2) {
        if (value2 == 0) {
            return SVIP;
        }
        if (value2 == 1) {
            return VIP;
        }
        // Any number outside 0 to 2, negatives included, yields null rather than UNRECOGNIZED, so
        // callers must check for null.
        if (value2 != 2) {
            return null;
        }
        return NOT;
    }

    public static Internal.EnumLiteMap<EntryRoomType> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return NtCommandOuterClass.getDescriptor().getEnumTypes().get(3);
    }

    public static EntryRoomType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // A descriptor index of -1 maps to UNRECOGNIZED; any other index picks from VALUES by
            // position, so index 1 gives VIP.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private EntryRoomType(int value2) {
        this.value = value2;
    }
}
