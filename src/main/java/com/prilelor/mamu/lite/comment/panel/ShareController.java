/*
 * Shares text or a file with other apps through Android send intents, either aimed at one fixed
 * package or through the system chooser. onCreate must run first, because it fills the actions
 * table, indexed by platform number, that onClick and share call into. Each action calls
 * prepareShare, which may swap a file for a cached copy and then invokes the callback in the same
 * call stack. That callback builds the intent from the controller's current content and hands it
 * to startShare. The cache is static, so every controller instance uses the same one.
 */
package com.prilelor.mamu.lite.comment.panel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.prilelor.base.model.ICreatable;
import com.prilelor.base.util.FileTypeUtil;
import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.R;
import android.util.LruCache;

import org.apache.commons.io.FilenameUtils;

import java.io.File;

public class ShareController implements ModuleNames, ICreatable, View.OnClickListener {

    /**
     * Current content for every action; share replaces it with text content, so later actions send
     * that text instead of the file given to the constructor.
     */
    private ShareContent content;
    /**
     * Indexed by platform number and sized 8 in onCreate; only slots 2 to 7 get actions, so slots
     * 0 and 1 stay null.
     */
    private ShareAction[] actions;
    private ShareAction[] fallbackActions;
    private Activity activity;
    /**
     * Android's LruCache counts each entry as size 1 unless sizeOf is overridden, so this holds up
     * to 512000 path mappings before the least recently used are evicted.
     */
    private static LruCache<String, String> cache = new LruCache<>(512 * 1000);

    private ShareListener listener;

    public ShareController(Activity activity, View resourceView, ShareContent content) {
        this.activity = activity;
        this.content = content;

        int[] viewIds = {R.id.tv_use_gif_background};

        // With no view, the controller still works through share and the actions, but no click
        // listener is attached.
        if (resourceView == null) {
            return;
        }

        for (int id : viewIds) {
            // The cast assumes each listed id is a TextView; an id missing from the layout is
            // skipped.
            TextView view = (TextView) resourceView.findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    private void startShare(Intent intent, String packageName) {
        // A package name sends the intent only to that app; if it is not installed, startActivity
        // throws, and the user gets the share error toast instead of a crash.
        if (packageName != null) {
            try {
                intent.setPackage(packageName);
                activity.startActivity(intent);
            } catch (Exception e) {
                FileUtils.LogUtil.error("ControllerShare doShare met an exception e:" + e);
                ToastUtil.showLongResId(activity, R.string.str_share_error);
            }
        } else {
            try {
                // With no package, the chooser lets the user pick any app that accepts this MIME
                // type.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share)));
            } catch (Exception e) {
                e.printStackTrace();
                FileUtils.LogUtil.error("ControllerShare doShare met an exception e:" + e);
                ToastUtil.showLongResId(activity, R.string.str_share_error);
            }
        }
    }

    /**
     * Returns null when the path is null, the file is missing, there is no cached entry, or the
     * cached file was deleted.
     */
    public static String resolveCachedFile(String file) {
        if (file == null) {
            return null;
        }

        File out = new File(file);
        if (!out.exists()) {
            return null;
        }

        // Keying on the modification time makes an edited file miss its old entry: "/a.gif" last
        // changed at 1000 uses key "/a.gif@1000", and after a rewrite at 2000 the lookup uses
        // "/a.gif@2000".
        String cacheKey = file + "@" + out.lastModified();
        String cacheFile = cache.get(cacheKey);
        if (cacheFile != null) {
            out = new File(cacheFile);
            // A stale entry whose target file is gone is removed, so the next lookup does not
            // check it again.
            if (!out.exists()) {
                cache.remove(cacheKey);
                cacheFile = null;
            }
        }

        return cacheFile;
    }

    public void prepareShare(ShareContent content, ShareCallback callback) {
        prepareShareWithOptions(content, callback, 1, "");
    }

    public void prepareShareWithOptions(ShareContent content, ShareCallback callback,
                                        int linkType, String trackedTag) {
        // For non-file content the callback runs at once with false; in every branch a non-null
        // callback runs exactly once.
        if (content instanceof FileShareContent) {
            File file = ((FileShareContent) content).file;
            String path = file.getAbsolutePath();

            String ext = FilenameUtils.getExtension(path);
            // The file type comes from the extension alone, not from the file's bytes.
            int type = FileTypeUtil.getFileType(ext);

            String cachedFile = resolveCachedFile(path);
            // check if its cached
            if (cachedFile != null) {
                ((FileShareContent) content).resolvedFile = new File(cachedFile);
                if (callback != null) {
                    // True tells the callback that resolvedFile now points at the cached copy, so
                    // createIntent will stream that copy.
                    callback.onResult(content, true);
                }
                return;
            } else {
                // type 3 without a resolved file is shared as the original file
                if (type == 3) {
                    // resolvedFile is set only by the cache branch above, so this is still null
                    // here unless it was set on an earlier call. When null, the callback still
                    // runs, and createIntent falls back to the original file.
                    file = ((FileShareContent) content).getResolvedFile();
                    if (file == null) {
                        if (callback != null) {
                            callback.onResult(content, false);
                        }
                        return;
                    }
                }
            }

        }

        // Reached for non-file content, for a file that is neither cached nor of type 3, and for
        // type 3 when resolvedFile was already set.
        if (callback != null) {
            callback.onResult(content, false);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the chooser button is wired in the constructor, so any other id means a listener
        // was attached elsewhere.
        switch (v.getId()) {
            case R.id.tv_use_gif_background:
                // 7: share through the system chooser
                if (listener != null) {
                    listener.onShareStarted(7);
                }

                // Needs onCreate to have run, since both arrays are created there and are null
                // before it.
                if (fallbackActions[7] != null) {
                    fallbackActions[7].perform(activity, 7);
                } else if (actions[7] != null){
                    actions[7].perform(activity, 7);
                } else {
                    ToastUtil.showLongResId(activity, R.string.str_share_error);
                }

                // Because prepareShare calls its callback synchronously, this runs after
                // startActivity has been called or has failed.
                if (listener != null) {
                    listener.onShareFinished(7);
                }
                break;
            default:
                ToastUtil.showLongResId(activity, R.string.str_share_error);
                break;
        }
    }

    @Override
    public void onCreate(Handler uiHandler, Handler handler) {

        actions = new ShareAction[8];
        fallbackActions = new ShareAction[8];

        // Each action below ignores the status flag and shares whatever content the controller
        // holds when the callback runs, so a cache miss still shares the original file.
        actions[2] = new ShareAction() {
            @Override
            public void perform(Context context, int sharePlatform) {
                prepareShare(content, new ShareCallback() {
                    @Override
                    public void onResult(ShareContent content, boolean status) {
                        // The platform number passed to createIntent picks the extras used, and
                        // the package name picks the target app.
                        startShare(ShareController.this.content.createIntent(2), "com.facebook.katana");
                    }
                });
            }
        };

        actions[3] = new ShareAction() {
            @Override
            public void perform(Context context, int sharePlatform) {
                prepareShare(content, new ShareCallback() {
                    @Override
                    public void onResult(ShareContent content, boolean status) {
                        startShare(ShareController.this.content.createIntent(3), "com.whatsapp");
                    }
                });
            }
        };

        actions[4] = new ShareAction() {
            @Override
            public void perform(Context context, int sharePlatform) {
                prepareShare(content, new ShareCallback() {
                    @Override
                    public void onResult(ShareContent content, boolean isCached) {
                        startShare(ShareController.this.content.createIntent(4), "com.instagram.android");
                    }
                });
            }
        };

        actions[6] = new ShareAction() {
            @Override
            public void perform(Context context, int sharePlatform) {
                prepareShare(content, new ShareCallback() {
                    @Override
                    public void onResult(ShareContent content, boolean status) {
                        startShare(ShareController.this.content.createIntent(6), "com.facebook.orca");
                    }
                });
            }
        };

        actions[5] = new ShareAction() {
            @Override
            public void perform(Context context, int sharePlatform) {
                prepareShare(content, new ShareCallback() {
                    @Override
                    public void onResult(ShareContent content, boolean status) {
                        startShare(ShareController.this.content.createIntent(5), "com.google.android.youtube");
                    }
                });
            }
        };

        actions[7] = new ShareAction() {
            @Override
            public void perform(Context context, int sharePlatform) {
                prepareShare(content, new ShareCallback() {
                    @Override
                    public void onResult(ShareContent content, boolean status) {
                        // A null package makes startShare show the system chooser.
                        startShare(ShareController.this.content.createIntent(7), null);
                    }
                });
            }
        };

    }

    /** Shares a text through the system chooser (platform 7). */
    public void share(String text) {
        // Subject and text are both the given string; the third argument is stored but never put
        // into the intent.
        content = new TextShareContent(text, text, "");
        // Throws if onCreate has not run, because actions is still null.
        actions[7].perform(activity, 7);
    }

    @Override
    public void onDestroy() {
        // Only the listener is cleared; the activity, content and actions remain referenced.
        listener = null;
    }

    /**
     * Action performed to share on a platform
     */
    public static interface ShareAction {
        public void perform(Context context, int sharePlatform);
    }

    /**
     * Callback when the share content is ready
     */
    public static interface ShareCallback {
        /**
         * isCached is true only when a cached copy replaced the file; every action shown ignores
         * it.
         */
        public void onResult(ShareContent content, boolean isCached);
    }

    /**
     * Content which will be shared
     */
    public static interface ShareContent {
        /**
         * Create an Intent used to share the content
         */
        public Intent createIntent(int sharePlatform);
    }

    /**
     * Implementation of text share content
     */
    public static class TextShareContent implements ShareContent {
        private String subject;
        private String text;
        private String extraText;

        public TextShareContent(String subject, String text, String extraText) {
            this.subject = subject;
            this.text = text;
            this.extraText = extraText;
        }

        @Override
        public Intent createIntent(int sharePlatform) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // "sms_body" is the extra that SMS apps read, so the text also shows up there.
            intent.putExtra("sms_body", text);
            // NEW_TASK lets the intent start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }

    /**
     * Implementation of file share content
     */
    public static class FileShareContent implements ShareContent {
        /**
         * For platform 5 this is not sent; the text goes in the subject instead.
         */
        private String subject;
        private String text;
        private File file;
        /**
         * Set by prepareShareWithOptions from the cache; when present, createIntent streams it
         * instead of file.
         */
        private File resolvedFile;
        private Context context;

        public FileShareContent(Context context, String subject,
                                String text, File file) {
            this.context = context;
            this.subject = subject;
            this.text = text;
            this.file = file;
        }

        @Override
        public Intent createIntent(int sharePlatform) {
            String extension = FilenameUtils.getExtension(file.getName());
            // MIME type comes from the original file's extension even when resolvedFile is
            // streamed.
            String mimeType = MimeTypeUtil.getMimeType(extension);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);

            // 5: YouTube
            if (sharePlatform == 5) {
                intent.putExtra(Intent.EXTRA_SUBJECT, text);
                // Platform 5 gets the text as its subject and a fixed title, while every other
                // platform gets subject plus text.
                intent.putExtra(Intent.EXTRA_TITLE, "Indian Funny Videos, WhatsApp Status - ClipJoy");
            } else {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            intent.putExtra("sms_body", text);
            File realFile = resolvedFile != null ? resolvedFile : file;
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileUtils.getFileUri(context, realFile));
            // With NEW_TASK, CLEAR_TASK clears any task the target already has, so the share
            // screen opens fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            return intent;
        }

        File getResolvedFile() {
            return resolvedFile;
        }

    }

    public interface ShareListener {
        /**
         * Called by onClick just before the action runs, and onShareFinished just after, with the
         * same platform number.
         */
        void onShareStarted(int sharePlatform);

        void onShareFinished(int sharePlatform);
    }
}
