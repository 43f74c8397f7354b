/*
 * Backs the block list with an in-memory list of users: each row shows the avatar, the name and a
 * toggle button whose text and selected state follow the user's isBlocked flag. Tapping the button
 * hands the row's user to the BlockUserClickListener, and tapping anywhere else on the row opens
 * that user's page. The adapter never changes isBlocked itself, so the screen has to update the
 * user and push new data through setData or addData before the button changes.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the block list: avatar, name and a button that unblocks a blocked user (or blocks
 * again one just unblocked) through the BlockUserClickListener; a row opens the user's page.
 */
public class BlockUserAdapter extends BaseAdapter {

    public interface BlockUserClickListener {
        void onToggleBlock(ItemUserInfo userInfo);
    }

    private final Activity activity;
    private final List<ItemUserInfo> users = new ArrayList<>();
    /**
     * Optional; while it is null, toggle taps do nothing.
     */
    private BlockUserClickListener listener;

    public BlockUserAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnBlockClickListener(BlockUserClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list; the list must not be null.
     */
    public void setData(List<ItemUserInfo> list) {
        users.clear();
        users.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the rows already shown.
     */
    public void addData(List<ItemUserInfo> list) {
        users.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public ItemUserInfo getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is rebound in full below, including both click listeners, so a reused
        // view never acts on the user it showed before.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_block_user, parent, false);
        }
        ItemUserInfo user = users.get(position);
        ImageLoadUtils.loadImageWithPlaceholder(activity, user.faceImgUrl, (ImageView) view.findViewById(R.id.iv_userAvatar));
        ((TextView) view.findViewById(R.id.tv_nickName)).setText(user.userName);
        TextView button = view.findViewById(R.id.tv_block);
        // Selected marks a blocked user, so the button's look and its label change together.
        button.setText(user.isBlocked ? R.string.action_unblock_user : R.string.block);
        button.setSelected(user.isBlocked);
        // The listener is read at click time, so one set after binding still receives taps.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleBlock(user);
            }
        });
        view.setOnClickListener(v -> ActivityUserPage.start(activity, "block_list", user.uid, user.faceImgUrl));
        return view;
    }
}
