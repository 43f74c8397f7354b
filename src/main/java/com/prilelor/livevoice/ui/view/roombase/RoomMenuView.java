/*
 * Builds the room's action menu: it inflates the layout once, then decides which rows are visible,
 * what they are labeled and which icons they show from room state read in RoomStateHolder and
 * RoomManager. The branches are: muted flag set; otherwise connected or room role 1; otherwise
 * role above 1 and not 4; otherwise a default set. Every row that gets a handler gets the same
 * listener passed to the constructor, so that listener must tell rows apart by view id. Rows a
 * branch does not touch keep the visibility defined in the layout.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.RoomStateHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class RoomMenuView extends LinearLayout{
	private View rootView;
	private OnClickListener clickListener;
	
	public RoomMenuView(Context context, OnClickListener listener) {
		super(context);
		this.clickListener = listener;
		this.initView(context);
	}
	
	private void initView(Context context){
		rootView = inflate(context, LayoutIds.view_room_menu, this);
		View layoutToggleMic = rootView.findViewById(IdRes.layout_toggle_mic);
		View layoutToggleMicMute = rootView.findViewById(IdRes.layout_toggle_mic_mute);
		View layoutMuteList = rootView.findViewById(IdRes.layout_mute_list);
		View layoutBlackList = rootView.findViewById(IdRes.layout_black_list);
		View layoutAdmins = rootView.findViewById(IdRes.layout_admins);
		View layoutLeave = rootView.findViewById(IdRes.layout_leave);
		View layoutSendNotification = rootView.findViewById(IdRes.layout_send_notification);
		View layoutAdminSetting = rootView.findViewById(IdRes.layout_admin_setting);
		View layoutToggleMuteMicrophone = rootView.findViewById(IdRes.layout_toggle_mute_microphone);
		View layoutAddMc = rootView.findViewById(IdRes.layout_add_mc);
		View layoutHideRoom = rootView.findViewById(IdRes.layout_hide_room);
		View layoutPrivate = rootView.findViewById(IdRes.layout_private);
		View layoutRoomInfo = rootView.findViewById(IdRes.layout_room_info);
		View layoutExit = rootView.findViewById(IdRes.layout_exit);
		View layoutStopGame = rootView.findViewById(IdRes.layout_stop_game);
		View layoutGameAction = rootView.findViewById(IdRes.layout_game_action);
		
		TextView tvToggleMicHint = (TextView)rootView.findViewById(IdRes.tv_toggle_mic_hint);
		TextView tvAddMc = (TextView)rootView.findViewById(IdRes.tv_add_mc);
		TextView tvHideRoom = (TextView)rootView.findViewById(IdRes.tv_hide_room);
		TextView tvPrivate = (TextView)rootView.findViewById(IdRes.tv_private);
		TextView tvRoomInfo = (TextView)rootView.findViewById(IdRes.tv_room_info);
		TextView tvExit = (TextView)rootView.findViewById(IdRes.tv_exit);
		TextView tvStopGame = (TextView)rootView.findViewById(IdRes.tv_stop_game);
		
		// The muted branch shows the widest set, including admin settings and the stop-game row,
		// and hides the leave, exit, hide-room and mute-list rows.
		if(RoomStateHolder.getInstance().getMuted()){
			layoutToggleMuteMicrophone.setVisibility(View.VISIBLE);
			layoutToggleMic.setVisibility(View.VISIBLE);
			layoutHideRoom.setVisibility(View.GONE);
			layoutMuteList.setVisibility(View.GONE);
			layoutPrivate.setVisibility(View.VISIBLE);
			layoutBlackList.setVisibility(View.VISIBLE);
			layoutRoomInfo.setVisibility(View.VISIBLE);
			layoutAdmins.setVisibility(View.VISIBLE);
			layoutLeave.setVisibility(View.GONE);
			layoutExit.setVisibility(View.GONE);
			layoutSendNotification.setVisibility(View.VISIBLE);
			layoutAdminSetting.setVisibility(View.VISIBLE);
			layoutAdminSetting.setOnClickListener(clickListener);


			// Room type 1 relabels the mic toggle row; any other room type also shows the mic-mute
			// and add-MC rows and uses the mute-mic label and icon. This reads the current room
			// from RoomManager, so a current room must exist when the muted flag is set.
			if(RoomManager.getInstance().getCurrentRoom().getRoomTypeValue() == 1){
				tvToggleMicHint.setText(context.getString(ResourceIds.menu_toggle_mic));
				tvToggleMicHint.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_toggle_mic, 0, 0, 0);
				layoutToggleMuteMicrophone.setOnClickListener(clickListener);
			}else{
				layoutToggleMicMute.setVisibility(View.VISIBLE);
				layoutAddMc.setVisibility(View.VISIBLE);
				tvAddMc.setText(context.getString(ResourceIds.menu_add_mc));
				tvAddMc.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_add_mc, 0, 0, 0);
				layoutAddMc.setOnClickListener(clickListener);
				tvToggleMicHint.setText(context.getString(ResourceIds.menu_toggle_mute_mic));
				tvToggleMicHint.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_toggle_mute_mic, 0, 0, 0);
				layoutToggleMuteMicrophone.setOnClickListener(clickListener);
			}
			tvHideRoom.setText(context.getString(ResourceIds.menu_hide_room));
			layoutHideRoom.setOnClickListener(clickListener);

			tvPrivate.setText(getContext().getString(ResourceIds.menu_private));
			tvPrivate.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_private, 0, 0, 0);
			layoutPrivate.setOnClickListener(clickListener);
			TextView tvStopMicRequest = ((TextView)rootView.findViewById(IdRes.tv_stop_mic_request));
			tvStopMicRequest.setText(context.getString(ResourceIds.menu_stop_mic_request));
			tvStopMicRequest.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_stop_mic_request, 0, 0, 0);



			layoutStopGame.setVisibility(View.VISIBLE);
			layoutStopGame.setOnClickListener(clickListener);
			// The extra view for stopping a game is shown only in the muted branch.
			rootView.findViewById(IdRes.stop_game_extra).setVisibility(View.VISIBLE);
			tvRoomInfo.setText(context.getString(ResourceIds.menu_room_info));
			tvRoomInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_room_info, 0, 0, 0);
			layoutRoomInfo.setOnClickListener(clickListener);
			tvExit.setText(context.getString(ResourceIds.menu_exit));
			layoutExit.setOnClickListener(clickListener);
			
		}else{
			// Role 1 takes this branch even when not connected, and any connected user takes it
			// whatever the role.
			if(RoomStateHolder.getInstance().getConnected() || RoomStateHolder.getInstance().roomRole == 1){
				layoutHideRoom.setVisibility(View.GONE);
				layoutMuteList.setVisibility(View.GONE);
				layoutPrivate.setVisibility(View.VISIBLE);
				layoutBlackList.setVisibility(View.VISIBLE);
				tvPrivate.setText(context.getString(ResourceIds.menu_private_other));
				layoutPrivate.setOnClickListener(clickListener);
				layoutAdmins.setVisibility(View.VISIBLE);
				tvRoomInfo.setText(context.getString(ResourceIds.menu_room_info_other));
				layoutRoomInfo.setOnClickListener(clickListener);
				layoutLeave.setVisibility(View.VISIBLE);
				tvExit.setText(context.getString(ResourceIds.menu_exit_other));
				layoutExit.setOnClickListener(clickListener);
			}else{
				// For example role 3 when not connected shows the hide-room and mute-list rows,
				// while role 4 or role 0 falls through to the default branch.
				if(RoomStateHolder.getInstance().roomRole > 1 && RoomStateHolder.getInstance().roomRole != 4){
					layoutHideRoom.setVisibility(View.VISIBLE);
					layoutMuteList.setVisibility(View.VISIBLE);
					tvHideRoom.setText("Hide Room");
					layoutHideRoom.setOnClickListener(clickListener);
					layoutPrivate.setVisibility(View.VISIBLE);
					layoutBlackList.setVisibility(View.VISIBLE);
					tvPrivate.setText(context.getString(ResourceIds.menu_private_other));
					layoutPrivate.setOnClickListener(clickListener);
					layoutAdmins.setVisibility(View.VISIBLE);
					tvRoomInfo.setText(context.getString(ResourceIds.menu_room_info_other));
					layoutRoomInfo.setOnClickListener(clickListener);
					layoutLeave.setVisibility(View.VISIBLE);
					
					tvExit.setText(context.getString(ResourceIds.menu_exit_other));
					layoutExit.setOnClickListener(clickListener);
				}else{
					// Default branch: the room-info row is relabeled with the stop-mic-request
					// text and icon, and the exit row gets a label and handler but stays hidden.
					layoutHideRoom.setVisibility(View.GONE);
					layoutMuteList.setVisibility(View.GONE);
					layoutPrivate.setVisibility(View.VISIBLE);
					layoutBlackList.setVisibility(View.VISIBLE);
					tvPrivate.setText(ResourceIds.menu_private_default);
					tvPrivate.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_private_secondary, 0, 0, 0);
					layoutPrivate.setOnClickListener(clickListener);
					layoutAdmins.setVisibility(View.VISIBLE);
					tvRoomInfo.setText(context.getString(ResourceIds.menu_stop_mic_request));
					tvRoomInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_menu_stop_mic_request, 0, 0, 0);
					layoutRoomInfo.setOnClickListener(clickListener);
					layoutLeave.setVisibility(View.GONE);
					tvExit.setText(context.getString(ResourceIds.menu_exit_default));
					layoutExit.setVisibility(View.GONE);
					layoutExit.setOnClickListener(clickListener);
				}
			}
		}
		
		// Runs after every branch: the stop-game text is always set and the game-action row always
		// gets the shared listener.
		tvStopGame.setText(context.getString(ResourceIds.menu_stop_game));
		layoutGameAction.setOnClickListener(clickListener);
	}

}
