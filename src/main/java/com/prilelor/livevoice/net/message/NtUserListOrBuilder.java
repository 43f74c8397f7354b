/*
 * Read access to an ordered list of users, either by index or as a whole list.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface NtUserListOrBuilder extends
        MessageOrBuilder {

    List<NtUser>
    getUsersList();

    NtUser getUsers(int index);

    int getUsersCount();

    /**
     * OrBuilder forms read entries in place; any index outside 0 to getUsersCount()-1 throws.
     */
    List<? extends NtUserOrBuilder>
    getUsersOrBuilderList();

    NtUserOrBuilder getUsersOrBuilder(
            int index);
}
