/*
 * Shows a bitmap passed in through a static field and lets the user discard it or use it. onCreate
 * closes at once if no bitmap was set, and finish clears the field. Choosing use writes the bitmap
 * to a file named by a random UUID in the draft cache on the io scheduler. Then, on the main
 * thread, it opens ActivityMomentEditor with that path and the tag and category extras copied from
 * the launching intent. If the save fails, it shows a toast and closes.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.util.StatusBarUtils;
import com.prilelor.mamu.lite.util.draft.DraftCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityMomentCameraCapturePreview extends FragmentActivityBase {
  /**
   * Set by the caller before this activity starts. Because the field is static it outlives any one
   * instance, so finish and both exit buttons reset it to null.
   */
  public static Bitmap capturedBitmap;

  @Override
  public void onUiStateWillChange(int oldState, int newState) {

  }

  @Override
  public void onUiStateDidChange(int oldState, int newState) {
  }

  @Override
  public void finish() {
    capturedBitmap = null;
    super.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(2131492946);

    StatusBarUtils.setTransparentStatusBar(this);

    // With no bitmap there is nothing to show, so the screen closes before any button is wired.
    if (capturedBitmap == null) {
      finish();
      return;
    }
    ImageView imageView = (ImageView) findViewById(R.id.imageview_capture);
    if (capturedBitmap != null) {
      imageView.setImageBitmap(capturedBitmap);
    }
    findViewById(2131296693).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        capturedBitmap = null;
        finish();
      }
    });
    findViewById(R.id.button_exit).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        capturedBitmap = null;
        finish();
      }
    });
    findViewById(R.id.button_use).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Kept in a local variable so the background save still has the bitmap after the field is
        // cleared by finish.
        final Bitmap bitmap = capturedBitmap;
        // save the captured image off the main thread, then open the editor on the main thread
        Schedulers.io().scheduleDirect(new Runnable() {
          @Override
          public void run() {
            File file = DraftCache.getInstance().getCacheDir();
            String uuid = UUID.randomUUID().toString();
            final File file1 = new File(file, uuid);
            try {
              FileOutputStream out = new FileOutputStream(file1);
              try {
                // Quality 100 is the highest JPEG quality. The finally block closes the stream
                // even if compress or flush throws, and that exception still reaches the catch
                // below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
              } finally {
                out.close();
              }
              AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                  Intent intent = getIntent();
                  Intent intent1 = new Intent(ActivityMomentCameraCapturePreview.this, ActivityMomentEditor.class);
                  intent1.putExtra("EXTRA_IMAGE_PATH",
                      file1.getAbsolutePath());
                  intent1.putExtra("EXTRA_IMAGE_TYPE",
                      2);
                  intent1.putExtra("tag_name",
                      intent.getStringExtra("tag_name"));
                  // A missing category or tag id is passed on as -1, and a missing tag name as
                  // null.
                  intent1.putExtra("category_id",
                      intent.getLongExtra("category_id", -1L));
                  intent1.putExtra("tag_id",
                      intent.getLongExtra("tag_id", -1L));
                  startActivity(intent1);
                  finish();
                }
              });
            } catch (Exception e) {
              e.printStackTrace();
              AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                  ToastUtil.showShortText(ActivityMomentCameraCapturePreview.this, "save image failed");
                  finish();
                }
              });
            }
          }
        });

      }
    });
  }

  @Override
  public View setupUiForState(int state) {
    return super.setupUiForState(state);
  }

  @Override
  public void onModelInitialized() {
    switchToState(2);
  }

}
