/*
 * Binds a relation notice row: the message text, a space, then an inline button image, with a text
 * color taken from the message and a fixed background. Html.fromHtml turns a single img tag into
 * the image span. Its ImageGetter returns a fixed-size LevelListDrawable at once and adds the
 * bitmap later, when Glide delivers it. A tap on the row opens the current user's page through
 * ActionRouter.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmRelationTextChat;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

public class RelationTextHolder extends BaseCardItemViewHolder<RmMessage> {
    private TextView messageText;

    public RelationTextHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(IdRes.message_text);
    }

    @Override
    public void bindItem(BaseCardAdapter base, RmMessage value, int position, int itemPositionInType, String... payload) {
        // Decoding of the payload into RmRelationTextChat is done by
        // RoomCommandSender.parseRelationTextChatRm.
        RmRelationTextChat chat = RoomCommandSender.parseRelationTextChatRm(value);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(chat.getMessage());
        builder.append(" ");
        // The getter never reads the tag's src value and always uses chat.getBtnImg(). The
        // drawable it returns becomes an image span placed after the space.
        builder.append(Html.fromHtml("<img src='a'/>", new RelationImageGetter(itemView.getContext(), chat.getBtnImg()), null));
        messageText.setText(builder);
        // getTextColor() goes straight to setTextColor, so the message's value is used as a packed
        // ARGB color int.
        messageText.setTextColor(chat.getTextColor());
        messageText.setBackgroundResource(DrawableRes.bg_relation_message);
        itemView.setOnClickListener((view)-> {
            try {
                // The user id comes from AppUtils.getFunId for the current context, not from the
                // message, and the URL asks for tab index 3. Any failure to start the route is
                // printed, and the tap otherwise does nothing.
                ActionRouter.startActionUrl(view.getContext(), "app://pkg/com.prilelor.mamu/com.prilelor.mamu.ui.activity.ActivityUserPage?userId=" + AppUtils.getFunId(view.getContext()) + "&extra_user_page_from=relation_item&extra_tab_index=3", "");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Keeps the context, whose resources wrap the loaded bitmap, and the button image reference
     * that getDrawable loads.
     */
    public class RelationImageGetter implements Html.ImageGetter {
        Context context;
        String btnImage;

        public RelationImageGetter(Context context, String btnImage) {
            this.context = context;
            this.btnImage = btnImage;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable drawable = new LevelListDrawable();

            // Bounds are fixed at 42 by 18 dp before any image exists, so the span takes that
            // space while loading and also when btnImage is null.
            drawable.setBounds(0 , 0, ScreenUtils2.dpToPx(itemView.getContext(), 42.0F), ScreenUtils2.dpToPx(itemView.getContext(), 18.0F));
            // Level 1 is chosen first, and the loaded bitmap is later added for exactly range
            // 1..1, so it becomes the child drawn at that level.
            drawable.setLevel(1);

            // the button image is loaded asynchronously and added as level 1 once ready
            if(btnImage != null) {
                GlideImageLoader.loadBitmapIntoTarget(itemView.getContext(), btnImage, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if(resource != null) {
                            BitmapDrawable icon = new BitmapDrawable(context.getResources(), resource);
                            // The drawable was already handed to the text span, so the bitmap is
                            // added to that same object rather than to a new drawable.
                            drawable.addLevel(1, 1, icon);
                            // requestLayout asks the row to lay out again once the drawable has
                            // gained its image.
                            itemView.requestLayout();
                        }
                    }
                });
            }
            return drawable;
        }
    }
}
