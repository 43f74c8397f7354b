/*
 * Read-only accessor contract for a notice with a message string, an icon url string and a
 * GuideType value, each string also readable as bytes.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2.b_2;
import com.google.protobuf.o_2.g_2;
import com.google.protobuf.o_2.l_2;
import java.util.List;
import java.util.Map;

public interface NtGuideTakenPositionNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    String getIconUrl();

    i_2 getIconUrlBytes();

    String getInitializationErrorString();

    String getMessage();

    i_2 getMessageBytes();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    /**
     * getType turns the stored number into a GuideType constant, while getTypeValue returns the
     * number itself, so a value this build does not know still reads back intact.
     */
    GuideType getType();

    int getTypeValue();

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
