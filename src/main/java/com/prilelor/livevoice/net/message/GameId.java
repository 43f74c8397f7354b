/*
 * Protobuf enum listing game kinds as wire numbers 0 to 19, with gaps at 12, 16 and 17, plus
 * UNRECOGNIZED for numbers the code does not know. forNumber maps a number to its constant, and
 * the anonymous value map delegates to it for protobuf's parser. The descriptor methods link each
 * constant to the enum at index 7 of NtCommandOuterClass's file descriptor by declaration position
 * rather than by number.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public enum GameId implements Internal.EnumLite {
    NULL(0),
    TeenPatti(1),
    LuckyWheel(2),
    CosWheel(3),
    Treasure(4),
    RoomPk(5),
    Calculator(6),
    Ludo(7),
    Feiqi(8),
    Fruit(9),
    LuckyNumber(10),
    Dice(11),
    /**
     * The numbering jumps from 11 to 13 here, so from Tiger on a constant's ordinal is smaller
     * than its number: Tiger has ordinal 12, and Wheel has ordinal 15 against number 18.
     */
    Tiger(13),
    Domino(14),
    DominoInRoom(15),
    Wheel(18),
    Cinema(19),
    UNRECOGNIZED(-1);
    
    public static final int Calculator_VALUE = 6;
    public static final int CosWheel_VALUE = 3;
    public static final int Dice_VALUE = 11;
    public static final int DominoInRoom_VALUE = 15;
    public static final int Domino_VALUE = 14;
    public static final int Feiqi_VALUE = 8;
    public static final int Fruit_VALUE = 9;
    public static final int LuckyNumber_VALUE = 10;
    public static final int LuckyWheel_VALUE = 2;
    public static final int Ludo_VALUE = 7;
    public static final int NULL_VALUE = 0;
    public static final int RoomPk_VALUE = 5;
    public static final int TeenPatti_VALUE = 1;
    public static final int Tiger_VALUE = 13;
    public static final int Treasure_VALUE = 4;
    public static final int Wheel_VALUE = 18;
    public static final int Cinema_VALUE = 19;
    private static final Internal.EnumLiteMap<GameId> internalValueMap = new Internal.EnumLiteMap<GameId>() {
        public GameId findValueByNumber(int number) {
            return GameId.forNumber(number);
        }
    };
    /**
     * Cached copy of values(), so descriptor lookups index an array by position without cloning it
     * on every call.
     */
    private static final GameId[] VALUES = values();
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static GameId valueOf(int value2) {
        return forNumber(value2);
    }

    /**
     * Returns null for negatives, 12, 16, 17 and anything above 19. forNumber(0) gives the
     * constant NULL, not null.
     */
    public static GameId forNumber(int value2) {
        switch (value2) {
            case 0:
                return NULL;
            case 1:
                return TeenPatti;
            case 2:
                return LuckyWheel;
            case 3:
                return CosWheel;
            case 4:
                return Treasure;
            case 5:
                return RoomPk;
            case 6:
                return Calculator;
            case 7:
                return Ludo;
            case 8:
                return Feiqi;
            case 9:
                return Fruit;
            case 10:
                return LuckyNumber;
            case 11:
                return Dice;
            default:
                // A second switch handles numbers 13 to 15; 12 falls through both this and the
                // next switch to null.
                switch (value2) {
                    case 13:
                        return Tiger;
                    case 14:
                        return Domino;
                    case 15:
                        return DominoInRoom;
                    default:
                        // Last tier: 18 and 19 map to Wheel and Cinema, and 16, 17 or anything
                        // else returns null.
                        switch (value2) {
                            case 18:
                                return Wheel;
                            case 19:
                                return Cinema;
                            default:
                                return null;
                        }
                }
        }
    }

    public static Internal.EnumLiteMap<GameId> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Indexes the descriptor's value list by ordinal, not by number, so Wheel (number 18)
        // reads entry 15; this relies on the constants being declared in descriptor order.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return NtCommandOuterClass.getDescriptor().getEnumTypes().get(7);
    }

    public static GameId valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // Reverse of getValueDescriptor: the descriptor's index selects from VALUES by
            // position, so index 12 gives Tiger, and -1 gives UNRECOGNIZED.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private GameId(int value2) {
        this.value = value2;
    }
}
