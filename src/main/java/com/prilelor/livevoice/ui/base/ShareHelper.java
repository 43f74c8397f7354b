/*
 * Builds and launches share intents carrying a Firebase dynamic link and, where possible, an
 * image. The instance entry points (shareRoomInvite, shareInvite, fetchAndShareWhatsapp) show a
 * loading dialog and then call shareLink, which stores the link in mShareUri either as given or
 * after a shortening task completes. shareWithPreview then downloads the preview image, or renders
 * a layout, into a cached PNG on an IO thread. startShareIntent formats the text with mShareUri,
 * dismisses the dialog and starts a WhatsApp-targeted intent with request code 5, which
 * BaseActivity.onActivityResult handles. The static shareWithPlatform path instead lets the user
 * pick a channel and hands off to ShareIntentBuilder.
 */
package com.prilelor.livevoice.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultShareWhatsapp;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.roombase.RoomShareView;
import com.prilelor.livevoice.utils.BitmapFileSaver;
import com.prilelor.base.util.FileUtils;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.share.ShareIntentBuilder;

import app.res.values.Drawables;
import app.res.values.Ids;
import app.res.values.Layouts;
import app.res.values.Strings;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享入口类
 */
public class ShareHelper {

    /**
     * The link that startShareIntent substitutes into the share text; shareLink sets it directly
     * or through a shortening completion, before the share starts.
     */
    private Uri mShareUri;
    /**
     * Built once by showLoadingDialog with the first context it receives, then reused;
     * startShareIntent dismisses it, and so does an API error in fetchAndShareWhatsapp.
     */
    private Dialog mLoadingDialog;

    /**
     * A null file URI falls back to a text-only share; otherwise the image is attached as
     * EXTRA_STREAM alongside the text.
     */
    private void shareWithImage(Intent shareIntent, Activity activity, String shareContent, Uri fileUri) throws Exception {
        if (fileUri == null) {
            shareIntent.setType("text/plain");
            startShareIntent(shareIntent, activity, shareContent);
        } else {
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startShareIntent(shareIntent, activity, shareContent);
        }
    }

    /**
     * Error path of shareViewAsImage: the share still goes out as text only, and the failure is
     * then logged.
     */
    private void shareTextOnImageError(Intent shareIntent, Activity activity, String shareContent, Throwable throwable) throws Exception {
        shareIntent.setType("text/plain");
        startShareIntent(shareIntent, activity, shareContent);
        throwable.printStackTrace();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the public DCIM/Camera folder, replacing any
     * file with the same name. The media scanner broadcast then indexes it for the gallery. Toasts
     * are posted with runOnUiThread, so the method can run off the main thread.
     */
    public static void saveBitmapToGallery(Activity activity, Bitmap bitmap, String fileName) {
        File picDirectory = Environment.getExternalStoragePublicDirectory("DCIM/Camera");
        File picFile = new File(picDirectory, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(picFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            activity.runOnUiThread(() -> {
                activity.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(picFile)
                ));
                ToastUtils.showToast(activity, "Save success", Toast.LENGTH_LONG);
            });
        } catch (Exception e) {
            activity.runOnUiThread(() -> {
                ToastUtils.showToast(activity, "Save failed", Toast.LENGTH_LONG);
            });
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (Exception e1) {
            }
        }
    }

    /**
     * Same as shareWithContent with an empty room id, which sends shareWithPlatform down its
     * short-link branch.
     */
    public static void shareSimple(Activity activity, String wordFormat, String imgUrl, String description) {
        shareWithContent(activity, wordFormat, imgUrl, description, "");
    }

    /**
     * Passes an empty platform string to shareWithPlatform.
     */
    public static void shareWithContent(Activity activity, String wordFormat, String imgUrl, String description, String room_id) {
        shareWithPlatform(activity, wordFormat, imgUrl, description, room_id, "");
    }

    /**
     * Shows the share sheet, maps the chosen icon to a share type, downloads imgUrl as a bitmap,
     * caches it as a PNG and shares it through ShareIntentBuilder. wordFormat must hold one %s: it
     * receives room_id when one is given, otherwise the short link built from description.
     */
    public static void shareWithPlatform(Activity activity, String wordFormat, String imgUrl, String description, String room_id, String platform) {
        DialogHelper.showShareSheet(activity, platform, resId -> {
            // 将所选的分享渠道映射为分享类型
            int shareType;
            if (resId == Drawables.ic_share_type_8) {
                shareType = 8;
            } else if (resId == Drawables.ic_share_type_7) {
                shareType = 7;
            } else if (resId == Drawables.ic_share_type_6) {
                shareType = 6;
            } else if (resId == Drawables.ic_share_type_12) {
                shareType = 12;
            } else {
                // Any icon not matched above maps to share type 11.
                shareType = 11;
            }
            GlideImageLoader.loadBitmapActivity(activity, imgUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // Every share in this class writes the same cache file, so each new share
                    // overwrites the last image; if the save fails, the existence check below ends
                    // the share without any message.
                    BitmapFileSaver.saveBitmap(bitmap, AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_live.png", 100);
                    File file = new File(AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_live.png");
                    if (!file.exists()) {
                        return;
                    }
                    ShareHelper shareHelper = new ShareHelper();
                    // With a room id, no link needs to be awaited, so the share starts
                    // immediately.
                    if (!TextUtils.isEmpty(room_id)) {
                        String shareText = String.format(Locale.US, wordFormat, room_id);
                        new ShareIntentBuilder.ShareBuilder(activity)
                                .setShareType(shareType)
                                .setPlatform(platform)
                                .setImageUri(FileUtils.getFileUri(activity, file))
                                .setText(shareText)
                                .build()
                                .share(activity);
                    } else {
                        // description is inserted as is. The whole action URL is then URL-encoded
                        // so it can sit as the link parameter of the long dynamic link, while the
                        // raw action serves as the long-link fallback if shortening fails.
                        String action = "http://voiceroom.example/appAction?action=" + description;
                        String url;
                        try {
                            // Java requires every platform to support UTF-8, so the catch that
                            // keeps the raw URL is only a formal fallback.
                            url = URLEncoder.encode(action, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            url = action;
                        }
                        shareHelper.createShortLink(url, action, "https://play.google.com/store/apps/details?id=com.example.app", uri -> {
                            // uri is either the short link or, after a failed shortening, the
                            // locally built long link.
                            String shareText = String.format(Locale.US, wordFormat, uri.toString());
                            new ShareIntentBuilder.ShareBuilder(activity)
                                    .setShareType(shareType)
                                    .setPlatform(platform)
                                    .setImageUri(FileUtils.getFileUri(activity, file))
                                    .setText(shareText)
                                    .build()
                                    .share(activity);
                        });
                    }
                }
            });
        });
    }

    /**
     * Because subscribeOn(io) applies to the deferred block, measuring, drawing and the file write
     * all run on an IO thread; the share itself starts on the main thread. The view was never
     * attached, so it is measured and laid out here before its drawing cache is read.
     */
    private void shareViewAsImage(View view, Activity activity, Intent shareIntent, String shareContent) {

        Observable.defer(() -> {
            // An UNSPECIFIED spec of 0 lets the view take its natural size; a layout wanting
            // 300x200 measures to 300x200 and is laid out at (0,0)-(300,200).
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            BitmapFileSaver.saveBitmap(bitmap, AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_live.png", 100);
            return Observable.just(FileUtils.getFileUri(activity, new File(AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_live.png")));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUri -> {
                    shareWithImage(shareIntent, activity, shareContent, fileUri);
                }, throwable -> {
                    shareTextOnImageError(shareIntent, activity, shareContent, throwable);
                });
    }

    /**
     * Like shareViewAsImage, except the downloaded bitmap is saved directly; saving happens on an
     * IO thread and the share starts on the main thread.
     */
    private void shareBitmap(View view, Activity activity, Intent shareIntent, String shareContent, Bitmap bitmap) {
        Observable.defer(() -> {
            BitmapFileSaver.saveBitmap(bitmap, AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_live.png", 100);
            return Observable.just(FileUtils.getFileUri(activity, new File(AndroidUtils.getCacheSubDir(".cache") + "ic_get_share_live.png")));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUri -> {
                    shareBitmapUri(shareIntent, activity, shareContent, fileUri);
                }, throwable -> {
                    shareBitmapOnError(shareIntent, activity, shareContent, throwable);
                });
    }

    /**
     * The share text is always a format string whose single %s receives mShareUri. Callers double
     * any literal % to %% before appending %s, so it survives this second format.
     */
    private void startShareIntent(Intent shareIntent, Activity activity, String shareContent) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // Empty content falls back to a fixed invitation text that ends with the link.
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = String.format(Locale.US, "❤ *Hi friends! We are live chat on VoiceHub Room now.\\n*  💋💋💋" +
                    " *Install VoiceHub, live chat with us, We are waiting for you.* 💋\\n\\n  👇👇👇" +
                    " *Click to chat with us!* 👇\\n %s", mShareUri.toString());
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        } else {
            shareContent = String.format(Locale.US, shareContent, mShareUri.toString());
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        }

        try {
            // The intent is pinned to the WhatsApp package. If that package is absent,
            // startActivityForResult throws and a not-installed toast is shown instead. Request
            // code 5 routes the outcome to BaseActivity.onActivityResult.
            shareIntent.setPackage("com.whatsapp");
            activity.startActivityForResult(shareIntent, 5);
        } catch (Exception e) {
            if (!activity.isFinishing()) {
                Toast.makeText(activity, Strings.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a RoomShareView in a bottom sheet; the view's close callback dismisses that same
     * sheet.
     */
    private void requestStoragePermission(Activity activity) {
        DialogManager dialog = new DialogManager();
        dialog.showBottomSheet(activity, new RoomShareView(activity, () -> dialog.dismissDialog()), true);
    }

    /**
     * A dynamic link that needs an icon is shared as given, with the preview image. A dynamic link
     * without an icon, or any other link, is shortened first, and the share waits for that task.
     * Every path sets mShareUri before shareWithPreview runs.
     */
    private void shareLink(Activity activity, String wxParam, String link, String fallbackUrl, boolean isDynamicLink, boolean needIcon) {
        if (isDynamicLink) {
            mShareUri = Uri.parse(link);
            if (needIcon) {
                shareWithPreview(activity, fallbackUrl, wxParam, isDynamicLink);
            } else {
                createShortLinkThen(link, "https://play.google.com/store/apps/details?id=com.example.app", () -> {
                    shareWithPreviewAlt(activity, fallbackUrl, wxParam, isDynamicLink);
                });
            }
        } else {
            createShortLinkThen(link, "https://play.google.com/store/apps/details?id=com.example.app", () -> {
                shareWithPreviewFallback(activity, fallbackUrl, wxParam, isDynamicLink);
            });
        }
    }

    /**
     * Without a dynamic link or an image URL, the share is text only. Otherwise it shares the
     * downloaded image, or the rendered preview layout when the download fails or the URL contains
     * 'avarta_default_big'.
     */
    private void shareWithPreview(Activity activity, String fallbackUrl, String wxParam, boolean isDynamicLink) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (!isDynamicLink || TextUtils.isEmpty(fallbackUrl)) {
            shareIntent.setType("text/plain");
            startShareIntent(shareIntent, activity, wxParam);
            return;
        }

        shareIntent.putExtra("skip_preview", true);
        shareIntent.setType("*/*");
        View shareLinkLayout = activity.getLayoutInflater().inflate(Layouts.layout_share_preview, null);
        ImageView sharePreview = shareLinkLayout.findViewById(Ids.share_preview_image);
        if (fallbackUrl != null && !fallbackUrl.contains("avarta_default_big")) {
            GlideImageLoader.loadBitmapActivity(activity, fallbackUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // The image loads asynchronously, so the activity may have finished by the
                    // time it arrives.
                    if(activity == null || activity.isFinishing())return;
                    shareBitmap(shareLinkLayout, activity, shareIntent, wxParam, bitmap);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Without the image, the preview layout is rendered as the image instead.
                    if(activity == null || activity.isFinishing())return;
                    shareViewAsImage(shareLinkLayout, activity, shareIntent, wxParam);
                }
            });
        } else {
            shareViewAsImage(shareLinkLayout, activity, shareIntent, wxParam);
        }
    }

    /**
     * Builds the long form of the dynamic link from link, with fallbackUrl as the Android fallback
     * and empty social meta tags. It is used when shortening fails, so the share still carries a
     * link.
     */
    private static Uri buildDynamicLink(String link, String fallbackUrl) {
        return FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(link)).setDomainUriPrefix("https://links.example")
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().build())
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.app")
                        .setFallbackUrl(Uri.parse(fallbackUrl))
                        .build())
                .buildDynamicLink().getUri();
    }

    /**
     * Same as shareWithPreview; reached after shortening a dynamic link that needs no icon.
     */
    private void shareWithPreviewAlt(Activity activity, String fallbackUrl, String wxParam, boolean isDynamicLink) {
        shareWithPreview(activity, fallbackUrl, wxParam, isDynamicLink);
    }

    /**
     * Same as shareWithPreview; reached after shortening a link that is not a dynamic link.
     */
    private void shareWithPreviewFallback(Activity activity, String fallbackUrl, String wxParam, boolean isDynamicLink) {
        shareWithPreview(activity, fallbackUrl, wxParam, isDynamicLink);
    }


    /**
     * Completion of createShortLink. It takes the short link only when the task succeeded with a
     * result, otherwise it builds the long link, stores either one in mShareUri and passes it to
     * the callback.
     */
    private void onDynamicLinkResult(String fallbackUrl, String link, ShareLinkCallback callback, Task task) {
        if(task != null
                        && task.isSuccessful()
                        && task.getResult() != null) {
            mShareUri = ((ShortDynamicLink) task.getResult()).getShortLink();
        } else {
            mShareUri = buildDynamicLink(link, fallbackUrl);
        }
        if (callback != null) {
            callback.onLinkReady(mShareUri);
        }
    }

    /**
     * Same as onDynamicLinkResult, except it runs a Runnable that reads mShareUri itself.
     */
    private void onDynamicLinkRunnable(String fallbackUrl, String link, Runnable runnable, Task task) {
        if(task != null
                        && task.isSuccessful()
                        && task.getResult() != null) {
            mShareUri = ((ShortDynamicLink) task.getResult()).getShortLink();
        } else {
            mShareUri = buildDynamicLink(link, fallbackUrl);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Escapes the server content and appends %s for the link. For example, '50% off' becomes '50%%
     * off%s', which startShareIntent turns into '50% off' followed by the link. A null content
     * becomes 'null'. When isShortLink is false the link is shared as given with an icon; when it
     * is true the link goes through shortening without one.
     */
    private void shareWhatsappResult(Activity activity, Gson_Result<ResultShareWhatsapp> result) throws Exception {
        if (result == null
                        || result.data == null
                        || activity == null || activity.isFinishing()) {
            return;
        }

        String shareContent = String.valueOf(result.data.content).replace("%", "%%") + "%s";
        shareLink(activity, shareContent,
                result.data.link, result.data.imgUrl, true, !result.data.isShortLink);
    }

    /**
     * Same handling as shareWithImage, for the downloaded-bitmap path.
     */
    private void shareBitmapUri(Intent shareIntent, Activity activity, String shareContent, Uri fileUri) throws Exception {
        if (fileUri == null) {
            shareIntent.setType("text/plain");
            startShareIntent(shareIntent, activity, shareContent);
        } else {
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startShareIntent(shareIntent, activity, shareContent);
        }
    }

    /**
     * Error path of shareBitmap: the share goes out as text only, and the failure is then logged.
     */
    private void shareBitmapOnError(Intent shareIntent, Activity activity, String shareContent, Throwable throwable) throws Exception {
        shareIntent.setType("text/plain");
        startShareIntent(shareIntent, activity, shareContent);
        throwable.printStackTrace();
    }

    /**
     * Uses targetUrl both as the long link's link parameter and as the link for the fallback long
     * form.
     */
    public void createShareLink(String targetUrl, String imageUrl, ShareLinkCallback callback) {
        createShortLink(targetUrl, targetUrl, imageUrl, callback);
    }

    /**
     * targetUrl and imageUrl are joined into the long link without encoding, so a targetUrl with
     * its own query must arrive encoded, as shareWithPlatform does. imageUrl fills afl and also
     * serves as the fallback URL if shortening fails. Tasks listeners without an executor run on
     * the main thread.
     */
    public void createShortLink(String targetUrl, String link, String imageUrl, ShareLinkCallback callback) {
        FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
        firebaseDynamicLinks.createDynamicLink()
                .setLongLink(Uri.parse("https://links.example/?link=" + targetUrl + "&apn=com.example.app&afl=" + imageUrl))
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> onDynamicLinkResult(imageUrl, link, callback, task));
    }

    /**
     * Same as createShortLink, except the fallback long form uses targetUrl and completion runs a
     * Runnable.
     */
    public void createShortLinkThen(String targetUrl, String imageUrl, Runnable runnable) {
        FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
        firebaseDynamicLinks.createDynamicLink()
                .setLongLink(Uri.parse("https://links.example/?link=" + targetUrl + "&apn=com.example.app&afl=" + imageUrl))
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> onDynamicLinkRunnable(imageUrl, targetUrl, runnable, task));
    }

    /**
     * Fetches content and link from the server and shares them via shareWhatsappResult; on an
     * error, the loading dialog is dismissed and the error logged.
     */
    public void fetchAndShareWhatsapp(Activity activity, String wordFormat, String link) {
        showLoadingDialog(activity);
        CommonLiveApiImpl
                .getShareWhatsappInfo(wordFormat, link)
                .subscribe(result -> {
                    shareWhatsappResult(activity, result);
                }, throwable -> {
                    dismissLoadingDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * shareType 1 shares a room, where link is the room id, and 3 a party, where link is the
     * active id. Any other value shares nothing.
     */
    public void shareRoomInvite(Activity activity, String title, String link, String imgUrl, int shareType) {
        showLoadingDialog(activity);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (shareType == 1) {// 厅里分享
            String str = activity.getResources().getString(Strings.share_room_format);
            // For the title '100% fun', the doubled '%%' passes through the first format unchanged
            // as an argument; startShareIntent then turns it back into '100% fun' and puts the
            // link at the trailing %s.
            shareLink(activity, String.format(Locale.US, str, title.replace("%", "%%"), link) + "%s",
                    "http://voiceroom.example/live_room/info?roomId=" + link, imgUrl, true, false);
        } else if (shareType == 3) {// 派对分享
            String str = activity.getResources().getString(Strings.share_party_format);
            shareLink(activity, String.format(Locale.US,
                    str, title.replace("%", "%%")) + "%s",
                    "http://voiceroom.example/party/info?activeId=" + link, imgUrl, true, false);
        }
    }

    /**
     * The dialog is built once, with no title, sized 260x160 dp and not dismissed by outside
     * touches; later calls only show it again if it is hidden.
     */
    public void showLoadingDialog(Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(Layouts.dialog_loading, null);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(view);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = mLoadingDialog.getWindow().getAttributes();
            layoutParams.width = ScreenUtils2.dpToPx(context, 260f);
            layoutParams.height = ScreenUtils2.dpToPx(context, 160f);
            mLoadingDialog.getWindow().setAttributes(layoutParams);
            mLoadingDialog.getWindow().setBackgroundDrawableResource(Drawables.bg_loading_dialog);
            mLoadingDialog.show();
        } else if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * The link argument becomes the share text, and wxParam becomes the preview image URL.
     * needIcon chooses the invite path '/invite/<id>/7' or '/l/<id>/1' built from the stored id.
     */
    public void shareInvite(Activity activity, String wxParam, String link, boolean needIcon) {
        showLoadingDialog(activity);
        String path;
        if (needIcon) {
            path = String.format(Locale.US, "/invite/%s/7", AppPreferences.getFunId(activity));
        } else {
            path = String.format("/l/%s/1", AppPreferences.getFunId(activity));
        }
        shareLink(activity, String.valueOf(link).replace("%", "%%") + "%s",
                "http://voiceroom.example" + path, wxParam, true, needIcon);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The answer to CommonLiveApiImpl.canShareToChat: when the room may be shared, the friends to
     * share it with are shown; otherwise the server's message.
     */
    public void shareToChat(Activity activity, Gson_Result<String> result) {
        dismissLoadingDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Code 200 opens the share view. Any other code shows the server message if there is one;
        // a null result shows nothing.
        if (result != null && result.code == 200) {
            requestSharePermission(activity);
        } else if (result != null && !TextUtils.isEmpty(result.message)) {
            ToastUtils.showShortToast(activity, result.message);
        }
    }

    public void requestSharePermission(Activity activity) {
        requestStoragePermission(activity);
    }

    /**
     * Receives the short link, or the locally built long link when shortening failed.
     */
    public interface ShareLinkCallback {
        void onLinkReady(Uri uri);
    }

}
