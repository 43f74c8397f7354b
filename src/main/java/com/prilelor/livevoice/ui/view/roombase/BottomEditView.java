/*
 * Builds a bottom action sheet of text rows whose labels and visibility depend on the current
 * user: room owner, an account passing the isGod check, or anyone else. The constructor inflates
 * the layout into this view and gives rows the single listener passed in, so that listener must
 * tell rows apart by view id. For owners, the current room's type value decides between a lock row
 * and an unlock plus change-password pair, and every variant ends with a cancel row.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.RoomManager;

public class BottomEditView extends LinearLayout {
  private View mRootView;
  /**
   * Shared by every row this view wires up; nothing here separates clicks by row.
   */
  private OnClickListener mClickListener;

  public BottomEditView(Context context, OnClickListener listener) {
    super(context);
    mClickListener = listener;
    init(context);
  }

  private void init(Context context) {
    // Inflating with this as root attaches the layout to this LinearLayout, so the lookups below
    // search the inflated rows.
    mRootView = LinearLayout.inflate(context, R.layout.live_room_bottom_edit, this);

    View zeroLine = mRootView.findViewById(R.id.zero_line);
    View zero1Line = mRootView.findViewById(R.id.zero_1_line);
    View firstLine = mRootView.findViewById(R.id.first_line);
    View secondLine = mRootView.findViewById(R.id.second_line);
    View thirdLine = mRootView.findViewById(R.id.third_line);
    View fourthLine = mRootView.findViewById(R.id.fourth_line);

    TextView zero = (TextView) mRootView.findViewById(R.id.zero_text);
    TextView zero1 = (TextView) mRootView.findViewById(R.id.zero_1_text);
    TextView first = (TextView) mRootView.findViewById(R.id.first_text);
    TextView second = (TextView) mRootView.findViewById(R.id.second_text);
    TextView third = (TextView) mRootView.findViewById(R.id.third_text);
    TextView fourth = (TextView) mRootView.findViewById(R.id.fourth_text);
    TextView fifth = (TextView) mRootView.findViewById(R.id.fifth_text);

    // Owner is tested before isGod, so an account for which both are true gets the owner menu.
    if (AccountManager.get().isOwner()) {
      zero.setVisibility(View.VISIBLE);
      zeroLine.setVisibility(View.VISIBLE);

      // The first and fourth rows and their dividers are hidden for owners; the text and listener
      // given to them further down go onto hidden rows.
      first.setVisibility(View.GONE);
      firstLine.setVisibility(View.GONE);

      second.setVisibility(View.VISIBLE);
      secondLine.setVisibility(View.VISIBLE);

      third.setVisibility(View.VISIBLE);
      thirdLine.setVisibility(View.VISIBLE);

      fourth.setVisibility(View.GONE);
      fourthLine.setVisibility(View.GONE);

      // A type value of 1 shows only a lock row on zero. Any other value, for example 2, shows
      // zero as unlock and also reveals the zero_1 row and divider as change-password, which only
      // this branch makes visible.
      if (RoomManager.getInstance().getCurrentRoom().getRoomTypeValue() == 1) {
        zero.setText(context.getString(R.string.room_lock));
        zero.setOnClickListener(mClickListener);
      } else {
        zero1Line.setVisibility(View.VISIBLE);

        zero1.setVisibility(View.VISIBLE);
        zero1.setText(context.getString(R.string.room_change_password));
        zero1.setOnClickListener(mClickListener);

        zero.setText(context.getString(R.string.room_unlock));
        zero.setOnClickListener(mClickListener);
      }

      first.setText(context.getString(R.string.edit_room_name));
      first.setOnClickListener(mClickListener);

      // getContext() returns the context passed to super, so this matches the context.getString
      // calls around it.
      second.setText(getContext().getString(R.string.change_room_theme));
      second.setOnClickListener(mClickListener);

      // The share row and its divider are looked up and shown only in the owner branch; other
      // users get sharing through the third row instead.
      TextView share = (TextView) mRootView.findViewById(R.id.share_text);
      share.setText(context.getString(R.string.share_chat_room));
      share.setVisibility(VISIBLE);
      share.setOnClickListener(mClickListener);
      mRootView.findViewById(R.id.share_line).setVisibility(VISIBLE);

      third.setText(context.getString(R.string.room_admin));
      third.setOnClickListener(mClickListener);

      fourth.setText(context.getString(R.string.blocked_list));
      fourth.setOnClickListener(mClickListener);
    } else if (AccountManager.get().isGod()) {
      first.setVisibility(View.GONE);
      firstLine.setVisibility(View.GONE);

      second.setVisibility(View.VISIBLE);
      secondLine.setVisibility(View.VISIBLE);
      // Here the second, third and fourth rows are reused as reset actions for name, cover and
      // bio; for the third and fourth rows only the dividers are made visible.
      second.setText(context.getString(R.string.reset_room_name));
      second.setOnClickListener(mClickListener);

      thirdLine.setVisibility(View.VISIBLE);
      third.setText(context.getString(R.string.reset_room_cover));
      third.setOnClickListener(mClickListener);

      fourthLine.setVisibility(View.VISIBLE);
      fourth.setText(context.getString(R.string.reset_room_bio));
      fourth.setOnClickListener(mClickListener);
    } else {
      first.setVisibility(View.GONE);
      firstLine.setVisibility(View.GONE);

      second.setVisibility(View.VISIBLE);
      secondLine.setVisibility(View.VISIBLE);
      // setText with a resource id resolves the string itself, so it behaves like the getString
      // calls elsewhere.
      second.setText(R.string.report);
      second.setOnClickListener(mClickListener);

      thirdLine.setVisibility(View.VISIBLE);
      third.setText(context.getString(R.string.share_chat_room));
      third.setOnClickListener(mClickListener);

      // The report-room row gets text and a listener but stays hidden along with its divider.
      fourthLine.setVisibility(View.GONE);
      fourth.setText(context.getString(R.string.report_chat_room));
      fourth.setVisibility(View.GONE);
      fourth.setOnClickListener(mClickListener);
    }

    // The cancel row is wired in every branch.
    fifth.setText(context.getString(R.string.cancel));
    fifth.setOnClickListener(mClickListener);
  }
}
