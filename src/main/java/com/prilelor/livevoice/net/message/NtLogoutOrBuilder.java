package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.e0;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by NtLogout and its Builder, so code that only reads reason can accept either.
 * getReason returns 0 both when reason was never set and when it was set to 0.
 */
public interface NtLogoutOrBuilder extends
        e0 {

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.f_2, Object> getAllFields();

    @Override
    b0 getDefaultInstanceForType();

    @Override
    c0 getDefaultInstanceForType_2();

    @Override
    Descriptors.b_2 getDescriptorForType();

    @Override
    Object getField(Descriptors.f_2 field);

    String getInitializationErrorString();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    @Override
    n0 getUnknownFields();

    @Override
    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    @Override
    boolean isInitialized();

    /**
     * <pre>
     * 退出原因
     * </pre>
     *
     * @return The reason.
     */
    int getReason();
}
