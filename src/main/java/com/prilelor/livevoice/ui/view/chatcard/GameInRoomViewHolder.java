/*
 * Renders a game-in-room notice, parsed from the message data, as one line of text. The sender's
 * name is made a clickable white span and is placed where the USER_NAME marker sits, using the
 * message for the app's language when one is present. A placeholder icon is appended at the end.
 * Tapping the text sends a game request chosen by game type. Icons and labels are loaded once per
 * holder in the constructor. Any failure during binding clears the text and the click listener.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmGameInRoomNotice;
import com.prilelor.livevoice.net.message.RmGameNoticeLangMsg;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class GameInRoomViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;
    private String prefixLabel;
    private String suffixLabel;
    private String joinLabel;
    /**
     * Decoded once per holder and reused on every bind.
     */
    private Bitmap placeholderIcon;

    public GameInRoomViewHolder(View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.join_view);
        placeholderIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(),
                R.drawable.def_emotion_0);
        prefixLabel = itemView.getContext().getString(R.string.you_get_prefix);
        suffixLabel = itemView.getContext().getString(R.string.gold);
        joinLabel = itemView.getContext().getString(R.string.join_now_label);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage message, int choice, int position, String... payloads) {
        if (message != null) {
            try {
                if (AppPreferences.isRightToLeftLocale()) {
                    messageView.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
                RmGameInRoomNotice notice = RmGameInRoomNotice.parseFrom(message.getData());

                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableStringBuilder nameBuilder = new SpannableStringBuilder(notice.getFromUser().getName());

                // Tapping the name asks for the sender's user info, tagged with the source
                // "chat_item".
                NoUnderlineLinkSpan clickSpan = new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(View widget) {
                        RoomCommandSender.requestUserInfo(notice.getFromUser().getUid(), "chat_item");
                    }
                };

                // The link span and the opaque white color span both cover the whole name, so the
                // name alone is clickable.
                nameBuilder.setSpan(clickSpan, 0, nameBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameBuilder.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, nameBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Java's split drops trailing empty parts. For example, "USER_NAME joined Ludo"
                // gives ["", " joined Ludo"] (length 2), but "Play with USER_NAME" gives only
                // ["Play with "] (length 1), which takes the fallback branch.
                String[] messages = notice.getMessage().split("USER_NAME");

                // Prefer the message in the app's selected language, if one is provided
                if (notice.getLangMsgList() != null && notice.getLangMsgList().size() > 0) {
                    for (RmGameNoticeLangMsg lang : notice.getLangMsgList()) {
                        // Compared against the selected app language, with "en" as the default.
                        // The first matching entry wins.
                        if (lang.getLang().equals(AppPreferences.getSelectAppLanguage(itemView.getContext(), "en"))) {
                            messages = lang.getMsg().split("USER_NAME");
                            break;
                        }
                    }
                }

                if (messages != null && messages.length == 2) {
                    builder.append(messages[0]);
                    builder.append(nameBuilder);
                    builder.append(" ");
                    builder.append(messages[1]);
                } else {
                    builder.append(nameBuilder);
                    builder.append(" ");
                    builder.append(notice.getMessage());
                }

                // The getter ignores the src value, so this tag always becomes the placeholder
                // icon.
                String h = "<img src='a'/>";
                Spanned spanned = Html.fromHtml(h, new BitmapImageGetter(itemView.getContext(), placeholderIcon), null);
                builder.append(" ");
                builder.append(spanned);
                messageView.setText(builder);
                // LinkMovementMethod is what routes touches to the name's click span.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setLongClickable(false);

                // Game type 0 sends an in-room game request and type 1 sends a request for the
                // current room. Any other type does nothing.
                messageView.setOnClickListener(v -> {
                    if(notice.getGameType() == 0){
                        RoomCommandSender.sendGameInRoom(notice.getGameId(),0);
                    }else if(notice.getGameType() == 1){
                        RoomCommandSender.sendAgoraGameRequest(RoomManager.getInstance().getCurrentRoom().getId(), notice.getGameId());
                    }
                });
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
                messageView.setText(null);
                messageView.setOnClickListener(null);
            }

        }
    }

    /**
     * Html.fromHtml calls getDrawable for each img tag. It wraps the bitmap in a LevelListDrawable
     * with one level, bounded to the bitmap's pixel size. A null icon gives an empty drawable with
     * zero bounds.
     */
    public class BitmapImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap icon;

        public BitmapImageGetter(Context context, Bitmap icon) {
            this.context = context;
            this.icon = icon;
        }

        public Drawable getDrawable(String source) {
            LevelListDrawable d = new LevelListDrawable();
            Drawable empty = null;
            if (icon != null) {
                empty = new BitmapDrawable(context.getResources(), icon);
                d.addLevel(1, 1, empty);
                d.setBounds(0, 0, icon.getWidth(), icon.getHeight());
                d.setLevel(1);
            }
            return d;
        }
    }
}
