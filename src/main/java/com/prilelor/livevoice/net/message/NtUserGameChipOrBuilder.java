/*
 * Read-only view of a chip entry, pairing a money amount with a count.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.MessageOrBuilder;

public interface NtUserGameChipOrBuilder extends
        MessageOrBuilder {

    int getMoney();

    int getCount();
}
