/*
 * Loads pages of special attention users for the current room and, in a pro room, offers an
 * invite-all button that the server enables through canInviteAll. Inviting runs from the button to
 * a check that the list has users, then to a share dialog built from the current room and stored
 * in ShareContractRegistry, then, depending on preference switch 8, either straight to sending or
 * through a confirm dialog whose checkbox writes that switch. sendShareToChat posts the share info
 * and the typed message as JSON, and a successful reply disables the button. Paging, refresh and
 * error rollback work as in the reward list, without a cursor.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultSpecialUser;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.common.SpecialLiveApiImpl;
import com.prilelor.livevoice.model.share.ShareDialogInfo;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.ui.adapter.SpecialUserAdapter;
import com.prilelor.livevoice.ui.activity.DialogFragmentSpecial;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.share.ShareView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.share.ShareContractRegistry;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists the special attention users of the current room and lets a pro room invite them all.
 */
public class SpecialUserFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {

    private SpecialUserAdapter userAdapter;
    /**
     * Page number sent with each list request; page 1 replaces the rows and later pages append
     * them.
     */
    private int page = 1;
    /**
     * Set from each loaded page; onLoadMore clears it before requesting, so only one next-page
     * request runs at a time.
     */
    private boolean hasMore;
    private String announce;
    private boolean isPro;
    /**
     * Kept after a refresh and notified after every later load, and after failures while attached.
     */
    private FollowListFragment.FreshFinishListener refreshCallback;

    /**
     * Gets its click listener only in handleUserList, and only for a pro room that may still
     * invite all.
     */
    private View inviteButton;
    private TextView inviteHint;
    /**
     * Latest server flag; inviteClickListener checks it again before opening the share dialog.
     */
    private boolean canInviteAll;


    /**
     * Reads switch 8, which confirmInvite writes from the confirm dialog's checkbox; when it is
     * set the message is sent directly, otherwise the confirm dialog comes first. The share dialog
     * is dismissed in both cases.
     */
    private void sendInvite(EditText edMsg, Dialog dialog, View v) {
        String etContent = edMsg.getText().toString();
        if (AppPreferences.isAbTestEnabled(8)) {
            sendShareToChat(etContent);
        } else {
            showConfirmInviteDialog(etContent);
        }
        dialog.dismiss();
    }

    /**
     * The args_pro value is read back in initViews, which needs these arguments.
     */
    public static SpecialUserFragment newInstance(boolean isPro) {
        Bundle args = new Bundle();
        args.putBoolean("args_pro", isPro);
        SpecialUserFragment fragment = new SpecialUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns without a dialog once the fragment is detached.
     */
    private void showConfirmInviteDialog(String etContent) {
        if (!isAdded()) return;
        View inflate = mActivity.getLayoutInflater().inflate(LayoutIds.dialog_confirm_invite, null);
        Dialog dialog = DialogHelper.createCenteredDialog(mActivity, inflate, 274, 0);
        AppCompatCheckBox checkBox = inflate.findViewById(IdRes.dont_show_checkbox);
        View llBottom = inflate.findViewById(IdRes.checkbox_row);
        TextView tvSurePlay = inflate.findViewById(IdRes.confirm_button);
        TextView tvCancel = inflate.findViewById(IdRes.cancel_button);
        View ivClose = inflate.findViewById(IdRes.close_button);
        // Close and cancel only dismiss the dialog; no invite is sent from them.
        ivClose.setOnClickListener(v -> dialog.dismiss());
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Tapping anywhere on the row toggles the checkbox, not only the box itself.
        llBottom.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        // Passes the typed text on so the confirmed invite sends the same message.
        tvSurePlay.setOnClickListener(v -> confirmInvite(dialog, checkBox, etContent, v));
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_background);
        dialog.show();
    }

    private void showInviteShareDialog() {
        if (!isAdded()) return;
        NtVoiceRoom d = RoomManager.getInstance().getCurrentRoom();
        // Without a current room neither share info nor a dialog is created.
        if (d == null) return;
        // Earlier share info is cleared and replaced so that sendShareToChat later reads this
        // room's values.
        ShareContractRegistry.clear();
        // The room name fills the title format and the room id fills the description format.
        String title = String.format(getString(ResourceIds.share_room_title), d.getName());
        String content = String.format(getString(ResourceIds.share_room_desc), d.getId());
        ShareDialogInfo dialogInfo = new ShareDialogInfo();
        dialogInfo.setTitle(title);
        dialogInfo.setDesc(content);
        dialogInfo.setImgUrl(d.getPosterUrl());
        dialogInfo.setObjectId(d.getId());
        dialogInfo.setObjectType("1");
        ShareContractRegistry.setShareInfo(dialogInfo);

        ShareView shareView = new ShareView(getActivity());
        Dialog dialog = DialogHelper.createCenteredDialog(getActivity(), shareView, 274, 0);
        TextView tvTitle = shareView.findViewById(IdRes.title_text);
        tvTitle.setText(getString(ResourceIds.invite_all_title));
        // 顶部取消点
        shareView.findViewById(IdRes.close_button).setOnClickListener(view -> {
            dialog.dismiss();
        });
        EditText edMsg = shareView.findViewById(IdRes.message_input);
        shareView.findViewById(IdRes.confirm_button).setOnClickListener(view -> {
            sendInvite(edMsg, dialog, view);
        });
        // Not cancelable, so it closes only through the close button or by sending.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_background);
        dialog.show();
    }

    private void sendShareToChat(String etContent) {
        Map<String, Object> params = new HashMap<>();
        ShareDialogInfo dialogInfo = ShareContractRegistry.getShareInfo();
        // If the registry holds no share info, only the content key is sent.
        if (dialogInfo != null) {
            params.put("title", dialogInfo.getTitle());
            params.put("objectId", dialogInfo.getObjectId());
            params.put("objectType", dialogInfo.getObjectType());
        }
        params.put("content", etContent);
        // Gson turns the map into one JSON object string; a reply goes to onShareResult, an error
        // is only printed.
        CommonLiveApiImpl.shareToChatAll(new Gson().toJson(params))
                .subscribe(this::onShareResult,
                        Throwable::printStackTrace);
    }

    /**
     * Loads one page of the special user list.
     */
    private void loadData() {
        // Requests the current room's users by page number alone, with 2 for pro and 1 otherwise.
        SpecialLiveApiImpl.getSpecialUserList(RoomManager.getInstance().getCurrentRoom().getId(), page,isPro
                        ? 2 : 1)
                .subscribe(
                        this::handleUserList,
                        this::onLoadError);
    }

    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        // Same rollback as for rewards: for example page 4 fails, page drops to 3 with hasMore
        // true, and the next scroll asks for page 4 again.
        if (page > 1) {
            page--;
            hasMore = true;
        }
        if (isAdded() && refreshCallback != null) refreshCallback.freshFinish();
    }


    private void initViews(View view) {
        // isPro must be read before the adapter is built with it.
        isPro = getArguments().getBoolean("args_pro");
        LoadMoreRecyclerView recyclerView = view.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreListener(this);
        recyclerView.setBeforeLoad(5);
        userAdapter = new SpecialUserAdapter(isPro);
        recyclerView.setAdapter(userAdapter);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(IdRes.swipe_refresh);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light)
                , getResources().getColor(android.R.color.holo_blue_bright)
                , getResources().getColor(android.R.color.holo_purple)
                , getResources().getColor(android.R.color.holo_green_light));
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(swipeRefreshLayout));
        // The button starts without a listener; handleUserList decides whether it can be clicked.
        inviteButton = view.findViewById(IdRes.invite_all_button);
        inviteHint = view.findViewById(IdRes.invite_all_text);

        loadData();
    }

    /**
     * Disables the invite button once the invitation was sent.
     */
    private void onShareResult(Gson_Result result) throws Exception {
        // Only a successful reply changes the views; after a failed one the button stays enabled
        // for another try.
        if (result.isOk()) {
            if (!isAdded()) return;
            // Removing the listener blocks a second invite until a later page load applies
            // canInviteAll again.
            inviteButton.setOnClickListener(null);
            inviteHint.setText(getString(ResourceIds.invite_all_done));
            inviteButton.setBackgroundResource(DrawableRes.invite_button_disabled_bg);
            ToastUtils.showShortToast(getActivity(), getActivity().getString(ResourceIds.invite_all_success));
        }
    }

    private void onSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        refreshWithCallback(()-> swipeRefreshLayout.setRefreshing(false));
    }

    /**
     * Shows the invite state and the users of a loaded page.
     */
    private void handleUserList(Gson_Result result) throws Exception {
        // Nothing is updated once detached or for an empty reply.
        if (!isAdded() || result == null || result.data == null) return;
        if (refreshCallback != null) refreshCallback.freshFinish();
        ResultSpecialUser data = (ResultSpecialUser) result.data;
        // Stored before the parent's setAnnounce call below; the parent must be a
        // DialogFragmentSpecial.
        announce = data.announce;
        ((DialogFragmentSpecial)getParentFragment()).setAnnounce();
        hasMore = data.more;
        canInviteAll = data.canInviteAll;
        // Pro
        if (isPro) {
            inviteButton.setVisibility(View.VISIBLE);
            // With canInviteAll the button gets the listener, the enabled background and the
            // invite text; otherwise no listener, the disabled background and the done text.
            inviteButton.setOnClickListener(canInviteAll ? inviteClickListener : null);
            inviteHint.setText(getString(canInviteAll ? ResourceIds.invite_all : ResourceIds.invite_all_done));
            inviteButton.setBackgroundResource(canInviteAll ? DrawableRes.invite_button_enabled_bg : DrawableRes.invite_button_disabled_bg);
        } else {
            // Outside a pro room the invite button is never shown.
            inviteButton.setVisibility(View.GONE);
        }

        // An empty or missing list leaves the adapter as it is.
        if (!CollectionUtils.isEmpty(data.apiSpecialAttentionUsers)) {
            if (page == 1) {
                userAdapter.setData(data.apiSpecialAttentionUsers);
            } else {
                userAdapter.appendUsers(data.apiSpecialAttentionUsers);
            }
        }

    }

    private void confirmInvite(Dialog dialog, AppCompatCheckBox checkBox, String etContent, View view) {
        dialog.dismiss();
        // The checkbox state is saved before sending, so sendInvite reads it on the next invite.
        AppPreferences.updateAbTestSwitch(8, checkBox.isChecked());
        sendShareToChat(etContent);
    }

    private View.OnClickListener inviteClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!canInviteAll) return;
            // An invite needs at least one listed user; with an empty list only a toast is shown.
            if (userAdapter.getItemCount() > 0) {
                showInviteShareDialog();
            } else {
                ToastUtils.showShortToast(getContext(), "no user be invited");
            }
        }
    };

    public void refreshWithCallback(FollowListFragment.FreshFinishListener listener) {
        this.refreshCallback = listener;
        // Only the page is reset; the reply for page 1 replaces the rows.
        page = 1;
        loadData();
    }

    /**
     * Null until the first page has loaded.
     */
    public String getAnnounce() {
        return announce;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated fresh on each call with no parent; initViews then issues a list request.
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_special_user, null, false);
        initViews(root);
        return root;
    }

    @Override
    public void onLoadMore() {
        // Same single-request guard as for rewards: a loaded page sets hasMore again and a failed
        // one restores it.
        if (hasMore) {
            hasMore = false;
            page++;
            loadData();
        }
    }
}
