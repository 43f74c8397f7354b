package com.prilelor.mamu.lite.adapter;

import android.view.View;

import com.prilelor.mamu.lite.model.item.entity.ItemContacts;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

/**
 * Handles one row's follow button. The position and holder are fixed when the row is bound.
 */
class FollowClickListener implements View.OnClickListener {
    final ContactsAdapter adapter;
    final int position;
    final ItemContacts contacts;
    final ContactsAdapter.ContactsViewHolder holder;

    FollowClickListener(ContactsAdapter adapter, int pos, ItemContacts contacts,
                        ContactsAdapter.ContactsViewHolder holder) {
        this.adapter = adapter;
        this.position = pos;
        this.contacts = contacts;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // In remote mode, a stored false sends a follow request and a stored true sends an
        // unfollow request. The state flips only in the success callbacks, so a failure changes
        // nothing.
        if (!adapter.localToggle) {
            if (! adapter.isFollowed(position)) {
                BasePostListFragment.requestFollow(adapter.activity, contacts.uid,
                        new FollowSuccessCallback(FollowClickListener.this));
            } else {
                BasePostListFragment.requestDisFollow(adapter.activity, contacts.uid,
                        new UnfollowSuccessCallback(FollowClickListener.this));
            }
        } else {
            // toggle the state locally
            adapter.followStates.put(position, !adapter.isFollowed(position));
            // Rebinding right away shows the flipped state.
            adapter.bindFollowButton(holder, position);
        }
    }
}
