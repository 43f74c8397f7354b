package com.prilelor.livevoice.ui.base.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtGroupInviteRequest;
import com.prilelor.livevoice.utils.router.ActionRouter;

/**
 * The link in a group invitation's text (DialogHelper.showGroupInvite): orange, not underlined; a
 * tap opens the group's page that the invitation names and reports the link click.
 */
class GroupInviteSpan extends ClickableSpan {

    private final Activity activity;
    private final NtGroupInviteRequest request;

    GroupInviteSpan(Activity activity, NtGroupInviteRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(View widget) {
        ActionRouter.startActionUrl(activity, request.getAction().getAction(), request.getAction().getDefaultAction());
        UsageApiImpl.get().report(activity, "event_group_info_click", "invite_dialog_group_info_link");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ff7100"));
        ds.setUnderlineText(false);
    }
}
