package com.prilelor.livevoice.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * A share of an image with a caption: to the app of the given package when there is one, else
 * through the system's share sheet. It is started for result with request code 5, the code the
 * activities report shares under; the channel's share type rides along as the "share_type" extra.
 */
public class ShareIntentBuilder {

    public static final int REQUEST_SHARE = 5;

    private final Intent intent;

    private ShareIntentBuilder(Intent intent) {
        this.intent = intent;
    }

    public void share(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent target = intent;
        if (intent.getPackage() == null
                || intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);
            target = Intent.createChooser(intent, null);
        }
        activity.startActivityForResult(target, REQUEST_SHARE);
    }

    public static class ShareBuilder {
        private final Activity activity;
        private int shareType;
        private String platform;
        private Uri imageUri;
        private String text;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        /** The package of the app to share to; empty for the system's share sheet. */
        public ShareBuilder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public ShareBuilder setImageUri(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public ShareBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public ShareIntentBuilder build() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (imageUri != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
            }
            if (!TextUtils.isEmpty(text)) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (!TextUtils.isEmpty(platform)) {
                intent.setPackage(platform);
            }
            intent.putExtra("share_type", shareType);
            return new ShareIntentBuilder(intent);
        }
    }
}
