/*
 * Lists the users of the current voice room page by page, in a normal or pro mode fixed by
 * newInstance. In pro mode it also offers an invite-all button. Each response goes through
 * handleUserList, which stores the announcement for the parent DialogFragmentSpecial, updates the
 * paging state and enables or disables the invite button. Pressing an enabled button opens a share
 * dialog. Its confirm button either shares at once or first asks for confirmation, depending on
 * switch 8 in GeneralPreference, and shareToChat then posts the room invitation held in
 * ContactSelectionCache.
 */
package app.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SpecialUserAdapter;
import app.dialog.ShareDialogView;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import app.share.ContactSelectionCache;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultSpecialUser;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.common.SpecialLiveApiImpl;
import com.prilelor.livevoice.model.share.ShareDialogInfo;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.ui.activity.DialogFragmentSpecial;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SpecialUserFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {

    private SpecialUserAdapter adapter;
    /**
     * Set from each response's more flag and cleared before a next-page request, so only one
     * next-page fetch is pending at a time.
     */
    private boolean hasMore;
    private int page = 1;
    /**
     * Comes from the args_pro argument; it sends list type 2 instead of 1 and shows the invite
     * button.
     */
    private boolean proMode;
    /**
     * The announcement from the latest response, which the parent reads through getAnnounce after
     * setAnnounce is called.
     */
    private String announce;
    private FamilyOnlineFragment.FreshFinishCallback refreshCallback;
    private View inviteButton;
    private TextView inviteStatusText;
    /**
     * A server flag refreshed by each response; the listener checks it again, so a click does
     * nothing while inviting is not allowed.
     */
    private boolean canInviteAll;
    private View.OnClickListener inviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (canInviteAll) {
                // An empty list means there is nobody to invite, so a toast is shown instead of
                // the share dialog.
                if (adapter.getItemCount() > 0) {
                    showRoomShareDialog();
                } else {
                    ToastUtils.showToast(getContext(), "no user be invited");
                }
            }
        }
    };

    public static SpecialUserFragment newInstance(boolean pro) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("args_pro", pro);
        SpecialUserFragment fragment = new SpecialUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.special_tab, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Read here, before the adapter is built and the first load runs, because both depend on
        // the mode.
        proMode = getArguments().getBoolean("args_pro");
        LoadMoreRecyclerView recyclerView = view.findViewById(IdRes.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreListener(this);
        recyclerView.setBeforeLoad(5);
        recyclerView.setAdapter(adapter = new SpecialUserAdapter(proMode));
        SwipeRefreshLayout refreshLayout = view.findViewById(IdRes.srl_swipe);
        refreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_purple),
                getResources().getColor(android.R.color.holo_green_light));
        refreshLayout.setOnRefreshListener(() -> reloadWithRefresh(refreshLayout));
        inviteButton = view.findViewById(IdRes.btn_invite);
        inviteStatusText = view.findViewById(IdRes.tv_invite_status);
        loadData();
    }

    private void loadData() {
        NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
        String roomId = room.getId();
        // Requests the given page for the current room's id, with list type 2 in pro mode and 1
        // otherwise.
        final int requestedPage = this.page;
        SpecialLiveApiImpl.getSpecialUserList(roomId, requestedPage, proMode ? 2 : 1)
                .subscribe(result -> {
                    if (requestedPage == page) {
                        handleUserList(result);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (requestedPage == page) {
                        if (requestedPage > 1) {
                            page--;
                            hasMore = true;
                        }
                        if (isAdded() && refreshCallback != null) {
                            refreshCallback.freshFinish();
                        }
                    }
                });
    }

    public String getAnnounce() {
        return announce;
    }

    /**
     * Same contract as FamilyOnlineFragment.startRefresh: back to page 1 so the next response
     * replaces the list, and the callback runs when that response is applied.
     */
    public void startRefresh(FamilyOnlineFragment.FreshFinishCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
        page = 1;
        loadData();
    }

    private void reloadWithRefresh(SwipeRefreshLayout layout) {
        startRefresh(() -> stopRefreshing(layout));
    }

    private void handleUserList(Gson_Result<ResultSpecialUser> result) {
        // Responses that arrive after detach or carry no data are dropped, and a refresh spinner
        // keeps showing.
        if (isAdded() && result != null && result.data != null) {
            if (refreshCallback != null) {
                refreshCallback.freshFinish();
            }
            announce = result.data.announce;
            ((DialogFragmentSpecial) getParentFragment()).setAnnounce();
            hasMore = result.data.more;
            canInviteAll = result.data.canInviteAll;
            if (proMode) {
                inviteButton.setVisibility(View.VISIBLE);
                // The disabled state removes the listener entirely and also switches the label and
                // background.
                inviteButton.setOnClickListener(canInviteAll ? inviteClickListener : null);
                inviteStatusText.setText(getString(canInviteAll ? StringRes.invitation_invite_all : StringRes.invitation_invite_all_disabled));
                inviteButton.setBackgroundResource(canInviteAll ? DrawableRes.crash_report_ok_blue : DrawableRes.crash_report_ok_disable);
            } else {
                inviteButton.setVisibility(View.GONE);
            }
            // An empty or missing user list leaves the adapter untouched, so a refresh that
            // returns no users keeps the old rows.
            if (!CollectionUtils.isEmpty(result.data.apiSpecialAttentionUsers)) {
                if (page == 1) {
                    adapter.setData(result.data.apiSpecialAttentionUsers);
                } else {
                    adapter.addData(result.data.apiSpecialAttentionUsers);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (hasMore) {
            hasMore = false;
            page++;
            loadData();
        }
    }

    private static void stopRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    private void showRoomShareDialog() {
        if (!isAdded()) {
            return;
        }
        NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
        if (room == null) {
            return;
        }
        // Clears earlier selection state before the new share info is stored; shareToChat reads
        // that info back later.
        ContactSelectionCache.clear();
        ShareDialogInfo info = new ShareDialogInfo();
        // The title is filled with the room name and the description with the room id; object type
        // "1" is sent as given.
        info.setTitle(String.format(getString(StringRes.invitation_room_title), room.getName()));
        info.setDesc(String.format(getString(StringRes.invitation_room_desc), room.getId()));
        info.setImgUrl(room.getPosterUrl());
        info.setObjectId(room.getId());
        info.setObjectType("1");
        ContactSelectionCache.setShareInfo(info);
        ShareDialogView shareDialogView = new ShareDialogView(getActivity());
        // Not cancelable, so the dialog closes only through its close or confirm buttons.
        final Dialog shareDialog = DialogHelper.createCenteredDialog(getActivity(), shareDialogView, 274, 0);
        ((TextView) shareDialogView.findViewById(IdRes.tv_title)).setText(getString(StringRes.invitation_to_share));
        shareDialogView.findViewById(IdRes.iv_close).setOnClickListener(v -> dismissShareDialog(shareDialog, v));
        EditText editText = shareDialogView.findViewById(IdRes.et_content);
        shareDialogView.findViewById(IdRes.btn_confirm).setOnClickListener(v -> submitInvite(editText, shareDialog, v));
        shareDialog.setCancelable(false);
        shareDialog.getWindow().setBackgroundDrawableResource(DrawableRes.room_edit_dialog_bg);
        shareDialog.show();
    }

    private static void dismissShareDialog(Object shareDialog, Object v) {
        ((Dialog) shareDialog).dismiss();
    }

    private void submitInvite(EditText editText, Dialog shareDialog, Object v) {
        // With switch 8 on, the message is shared at once. Otherwise a confirmation dialog is
        // shown, and it saves its checkbox into switch 8, so a checked box skips this step next
        // time.
        if (GeneralPreference.getAbTestSwitch(8)) {
            shareToChat(editText.getText().toString());
        } else {
            showInviteConfirm(editText.getText().toString());
        }
        shareDialog.dismiss();
    }

    private void showInviteConfirm(final String inviteMsg) {
        if (!isAdded()) {
            return;
        }
        View inviteConfirmView = mActivity.getLayoutInflater().inflate(LayoutRes.room_invite_confirm, null);
        final Dialog inviteConfirmDialog = DialogHelper.createCenteredDialog(mActivity, inviteConfirmView, 274, 0);
        AppCompatCheckBox checkBox = inviteConfirmView.findViewById(IdRes.cb_cb);
        // Tapping anywhere on the row toggles the checkbox.
        inviteConfirmView.findViewById(IdRes.ll_check).setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        TextView cancelBtn = inviteConfirmView.findViewById(IdRes.tv_cancel);
        TextView inviteConfirmBtn = inviteConfirmView.findViewById(IdRes.btn_confirm);
        inviteConfirmView.findViewById(IdRes.iv_close).setOnClickListener(v -> dismissDialog(inviteConfirmDialog, v));
        cancelBtn.setOnClickListener(v -> closeDialog(inviteConfirmDialog, v));
        inviteConfirmBtn.setOnClickListener(v -> confirmShare(inviteConfirmDialog, checkBox, inviteMsg, v));
        inviteConfirmDialog.getWindow().setBackgroundDrawableResource(DrawableRes.room_edit_dialog_bg);
        inviteConfirmDialog.show();
    }

    private static void closeDialog(Object confirmDialog, Object v) {
        ((Dialog) confirmDialog).dismiss();
    }

    private void confirmShare(Dialog confirmDialog, AppCompatCheckBox checkBox, String inviteMsg, Object v) {
        confirmDialog.dismiss();
        // Saved before sharing, so the checkbox state governs the next submitInvite.
        GeneralPreference.setAbTestSwitch(8, checkBox.isChecked());
        shareToChat(inviteMsg);
    }

    private static void dismissDialog(Dialog confirmDialog, Object v) {
        confirmDialog.dismiss();
    }

    private void shareToChat(final String extraContent) {
        Map map = new HashMap();
        // If no share info is cached, only the content key is sent.
        ShareDialogInfo shareDialogInfo = ContactSelectionCache.getShareInfo();
        if (shareDialogInfo != null) {
            map.put("title", shareDialogInfo.getTitle());
            map.put("objectId", shareDialogInfo.getObjectId());
            map.put("objectType", shareDialogInfo.getObjectType());
        }
        map.put("content", extraContent);
        // The body is a JSON object with keys title, objectId, objectType and content, the last
        // holding the text typed in the share dialog.
        String json = new Gson().toJson(map);
        CommonLiveApiImpl.shareToChatAll(json)
                .subscribe(result -> onShareResult(result), throwable -> {
                    throwable.printStackTrace();
                });
    }

    private void onShareResult(Gson_Result<String> result) {
        // A success disables the button just as a false canInviteAll does, until a later list
        // response sets it again; a non-OK result leaves the button enabled.
        if (result.isOk() && isAdded()) {
            inviteButton.setOnClickListener(null);
            inviteStatusText.setText(getString(StringRes.invitation_invite_all_disabled));
            inviteButton.setBackgroundResource(DrawableRes.crash_report_ok_disable);
            ToastUtils.showToast(getActivity(), getActivity().getString(StringRes.room_invite_success));
        }
    }
}
