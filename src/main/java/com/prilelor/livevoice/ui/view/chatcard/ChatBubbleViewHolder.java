/*
 * Renders a chat message, read as an image-text chat, into one text view with its text, text color
 * and a background bubble image. The bubble url is chosen by screen density and downloaded as a
 * file through Glide, then decoded into a drawable. Until the download finishes, or when no url is
 * given, the default bubble drawable is shown. The view's tag holds the url the current bind
 * expects, so a download that finishes after the holder has been rebound is dropped. Tapping the
 * item routes to the message's Android action url.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmImageTextChat;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ChatBubbleViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView bubbleText;

    public ChatBubbleViewHolder(View itemView) {
        super(itemView);
        bubbleText = itemView.findViewById(R.id.sigh_text);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage message, int choice, int position, String... payloads) {
        RmImageTextChat imageTextChat = RoomCommandSender.parseRmImageTextChat(message);

        bubbleText.setText(imageTextChat.getMessage());
        bubbleText.setTextColor(imageTextChat.getTextColor());
        String bubble;
        int densityDpi = itemView.getContext().getResources().getDisplayMetrics().densityDpi;
        // DENSITY_MEDIUM is 160, so the limit is 320 dpi: a 480 dpi screen uses getBackgroundUrl,
        // while a 320 dpi screen, not being greater, uses getBackgroundUrl2.
        if (densityDpi > DisplayMetrics.DENSITY_MEDIUM * 2) {
            bubble = imageTextChat.getBackgroundUrl();
        } else {
            bubble = imageTextChat.getBackgroundUrl2();
        }
        if (!TextUtils.isEmpty(bubble)) {
            LogUtils2.logDebug("BubbleDebug", "Bubble : " + bubble);
            // Set before the download starts so a bubble image left over from an earlier bind is
            // not shown while this one loads.
            bubbleText.setBackgroundResource(R.drawable.bubble_default);
            // The tag records which url this bind expects; the download callback compares against
            // it before applying anything.
            bubbleText.setTag(bubble);
            // A separate copy for the callback to capture, since bubble is assigned twice and so
            // is not effectively final.
            String finalBubble = bubble;
            GlideImageLoader.downloadFileToTarget(itemView.getContext(), bubble, new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    // The view may have been rebound to another bubble meanwhile
                    if (bubbleText.getTag() == null || !bubbleText.getTag().equals(finalBubble)) {
                        return;

                    } else {
                        try (FileInputStream inputStream = new FileInputStream(resource)) {
                            // Only open and close failures are handled here; a file that opens but
                            // does not decode passes a null bitmap on to toDrawable.
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            Drawable bgDrawable = GlideImageLoader.toDrawable(bitmap, LiveVoiceApplication.getAppContext());
                            bubbleText.setBackground(bgDrawable);
                        } catch (FileNotFoundException e) {
                            // A missing file falls back to the default bubble, while other IO
                            // errors are only logged and leave the background as it is.
                            bubbleText.setBackgroundResource(R.drawable.bubble_default);
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // A fixed non-url tag, so a late download started by an earlier bind never matches and
            // is ignored.
            bubbleText.setTag("NormalItem");
            bubbleText.setBackgroundResource(R.drawable.bubble_default);
        }
        // The listener is replaced on every bind. A failure while reading the nested action fields
        // or while routing is caught and logged, so the tap does nothing.
        itemView.setOnClickListener(v->{
            try {
                ActionRouter.startActionUrl(v.getContext(), imageTextChat.getAction().getAndroid().getAction()
                        , imageTextChat.getAction().getAndroid().getDefaultAction());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
