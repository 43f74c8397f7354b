/*
 * Read access to one voice group task card: icon, title, subtitle, button text, a numeric type and
 * a state string.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceGroupTaskOrBuilder extends
        MessageOrBuilder {

    String getIcon();

    ByteString
    getIconBytes();

    String getTitle();

    ByteString
    getTitleBytes();

    String getSubTitle();

    ByteString
    getSubTitleBytes();

    String getButton();

    ByteString
    getButtonBytes();

    /**
     * Type is a plain int rather than an enum, so any value passes through as is.
     */
    int getType();

    String getState();

    ByteString
    getStateBytes();
}
