/*
 * Renders an activity notice chat card. It parses the item's payload as an RmH5ActivityNotice and
 * lays out its message text with a reward icon spliced in at a marker. A fixed local icon is
 * always appended at the end. A click on the text reports a usage event and routes to an action
 * URL. Both icons are inlined through Html.fromHtml by two inner ImageGetter classes: the reward
 * icon loads asynchronously through Glide, while the trailing icon reuses a bitmap decoded once in
 * the constructor.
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
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.ActivityType;
import com.prilelor.livevoice.net.message.NtFamily;
import com.prilelor.livevoice.net.message.RmH5ActivityNotice;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class ActivityNoticeViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;

    /**
     * Decoded once per holder and handed to a new BitmapIconGetter on every bind, so binding never
     * decodes the resource again.
     */
    private Bitmap defaultIcon;

    public ActivityNoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.tv_activity_notice);

        defaultIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.a_m_122);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, final RmMessage item, int position, int sourceType, String... payloads) {

        // A null item skips the whole bind, so the view keeps whatever it showed before.
        if (item != null) {

            try {
                // Any failure below, parse errors included, lands in the catch. The catch clears
                // both the text and the click listener, so a recycled row does not show or act on
                // an old notice.
                final RmH5ActivityNotice activityNotice = RmH5ActivityNotice.parseFrom(item.getData());


                // The split decides the layout. "Win H5ACTIVITYKEY now" gives two parts, and the
                // reward icon goes between them. A message with no marker, with two markers, or
                // with only a trailing marker is shown as-is. Split drops trailing empty strings,
                // so "WinH5ACTIVITYKEY" gives one part.
                String[] strings = activityNotice.getMessage().split("H5ACTIVITYKEY");

                SpannableStringBuilder all = new SpannableStringBuilder();
                if (strings != null && strings.length == 2) {


                    // fromHtml calls getDrawable while it parses, and getDrawable ignores its
                    // argument. The src value is never read; the icon URL given to the getter
                    // picks the image.
                    Spanned spannedHtmlWithWattsImg = Html.fromHtml("<img src='a'/>",
                            new ActivityIconGetter(itemView.getContext(), activityNotice.getRewardIcon()), null);
                    all.append(strings[0]);
                    all.append(spannedHtmlWithWattsImg);
                    all.append(" ");
                    all.append(strings[1]);
                } else {
                    all.append(activityNotice.getMessage());
                }

                {
                    // This icon is added after every message, whether or not the marker split
                    // succeeded.
                    Spanned spannedHtmlWithWattsImg = Html.fromHtml("<img src='a'/>",
                            new BitmapIconGetter(itemView.getContext(), defaultIcon), null);

                    all.append(" ");
                    all.append(spannedHtmlWithWattsImg);
                }

                messageView.setText(all);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setLongClickable(false);

                // The lambda captures the notice parsed in this bind. Each rebind replaces the
                // listener, so a click always acts on the item currently shown.
                messageView.setOnClickListener(v -> {
                    // Without an Android action the click does nothing, not even the usage report.
                    if (activityNotice.getAction() != null && activityNotice.getAction().getAndroid() != null) {
                        UsageApiImpl.get().report(v.getContext(), "event_activity_item_click", activityNotice.getUsage());
                        if (activityNotice.getActivityType() == ActivityType.FAMILY_ACTIVITY) {
                            // For family activities the URL depends on the current room user's
                            // family. With no family, the click is still reported but nothing is
                            // opened.
                            NtFamily family = RoomSessionManager.getInstance().getRoomUser().getUser().getFamily();
                            if (family != null) {
                                // Role values 1 through 3 pass the action URL in both arguments.
                                // Role 0, negative roles and roles of 4 or more pass the default
                                // action in both.
                                if (family.getMineRole() > 0 && family.getMineRole() < 4) {
                                    ActionRouter.startActionUrl(v.getContext(), activityNotice.getAction().getAndroid().getAction(), activityNotice.getAction().getAndroid().getAction());
                                } else {
                                    ActionRouter.startActionUrl(v.getContext(), activityNotice.getAction().getAndroid().getDefaultAction(), activityNotice.getAction().getAndroid().getDefaultAction());
                                }
                            }
                        } else {
                            // Other activity types pass the action first and the default action as
                            // the second argument.
                            ActionRouter.startActionUrl(v.getContext(), activityNotice.getAction().getAndroid().getAction(), activityNotice.getAction().getAndroid().getDefaultAction());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                messageView.setText(null);
                messageView.setOnClickListener(null);
            }
        }
    }


    /**
     * Returns a drawable synchronously and fills it later, when Glide delivers the bitmap for
     * iconUrl.
     */
    public class ActivityIconGetter implements Html.ImageGetter {
        Context context;
        String iconUrl;

        public ActivityIconGetter(Context c, String url) {
            context = c;
            iconUrl = url;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            int size = ScreenUtils2.dpToPx(itemView.getContext(), 24.0F);
            levelListDrawable.setBounds(0, 0, size, size);
            // Level 1 is selected before any level-1 child exists. The drawable draws nothing yet,
            // but its 24dp bounds already reserve room in the text; the addLevel call below fills
            // that level.
            levelListDrawable.setLevel(1);

            if (iconUrl != null) {
                GlideImageLoader.loadBitmapIntoTarget(itemView.getContext(), iconUrl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {

                        if (bitmap != null) {
                            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                            levelListDrawable.addLevel(1, 1, drawable);

                            // A layout is requested after the child is added so the row can redraw
                            // with the icon. The level list keeps its 24dp bounds whatever the
                            // bitmap's size.
                            itemView.requestLayout();
                        }

                    }
                });
            }
            return levelListDrawable;
        }
    }


    /**
     * Wraps an already decoded bitmap synchronously, sized to the bitmap's own pixel width and
     * height. With a null bitmap the drawable stays empty with zero bounds, so it takes no room in
     * the text.
     */
    public class BitmapIconGetter implements Html.ImageGetter {
        Context context;
        Bitmap icon;

        public BitmapIconGetter(Context c, Bitmap icon) {
            this.context = c;
            this.icon = icon;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable drawable = new LevelListDrawable();
            if (icon != null) {
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), icon));

                drawable.setBounds(0, 0, icon.getWidth(), icon.getHeight());
                drawable.setLevel(1);
            }

            return drawable;
        }

    }
}
