/*
 * Inflates the group entry panel, hides all three task rows and their texts, and sets an action
 * label whose text depends on whether the current room user is already a group member. The action
 * label and the instruction text both forward clicks to the listener given at construction, which
 * must tell them apart by view id.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.utils.RoomSessionManager;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class GroupEntryView extends LinearLayout {
    private View rootView;
    private View.OnClickListener clickListener;
    public GroupEntryView(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
        initView(context);
    }

    private void initView(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.group_entry_view, this);
        View taskItem1 = rootView.findViewById(IdRes.task_item_1);
        View taskItem2 = rootView.findViewById(IdRes.task_item_2);
        View taskItem3 = rootView.findViewById(IdRes.task_item_3);
        rootView.findViewById(IdRes.join_container);

        TextView content1 = rootView.findViewById(IdRes.task_content_1);
        TextView content2 = rootView.findViewById(IdRes.task_content_2);
        TextView content3 = rootView.findViewById(IdRes.task_content_3);

        TextView getText = rootView.findViewById(IdRes.group_action_text);
        TextView instruction = rootView.findViewById(IdRes.group_instruction_text);

        // Each task row is hidden together with its content text, so the panel shows only the
        // action label and the instruction.
        content1.setVisibility(View.GONE);
        taskItem1.setVisibility(View.GONE);

        content2.setVisibility(View.GONE);
        taskItem2.setVisibility(View.GONE);

        taskItem3.setVisibility(View.GONE);
        content3.setVisibility(View.GONE);

        // Membership is read from the session once, when the view is built, so a later change only
        // shows up in a newly created view.
        if(RoomSessionManager.getInstance().getRoomUser().getIsGroupMemeber()){
            getText.setText(context.getString(ResourceIds.group_member_action));
        }else {
            getText.setText(context.getString(ResourceIds.join_group));
        }

        getText.setOnClickListener(clickListener);
        instruction.setText(context.getString(ResourceIds.group_instruction));
        instruction.setOnClickListener(clickListener);
    }
}
