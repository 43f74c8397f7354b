package com.prilelor.photo.diy;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover editor's stage: a picture of the stage's size (the background layer: the chosen
 * frame) with the texts put on it, shown centred in a world of the given size.
 */
public class StageView {

    /** The stage's bottom layer: the frame the cover is made from. */
    public static class BackgroundLayer {
        private final ImageView view;
        private Bitmap bitmap;

        BackgroundLayer(ImageView view) {
            this.view = view;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            view.setImageBitmap(bitmap);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private final FrameLayout content;
    private BackgroundLayer background;
    private final List<TextView> texts = new ArrayList<>();
    private String scene;
    private int mode;
    private boolean editMode;

    public StageView(Context context, int stageWidth, int stageHeight, int worldWidth, int worldHeight) {
        content = new FrameLayout(context);
        content.setLayoutParams(new FrameLayout.LayoutParams(stageWidth, stageHeight, Gravity.CENTER));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        content.addView(image, new FrameLayout.LayoutParams(stageWidth, stageHeight));
        background = new BackgroundLayer(image);
    }

    public FrameLayout getContentView() {
        return content;
    }

    public BackgroundLayer getBackgroundLayer() {
        return background;
    }

    /** Puts a text on the stage, at its bottom. */
    public TextView addText(String text) {
        TextView view = new TextView(content.getContext());
        view.setText(text);
        content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        texts.add(view);
        return view;
    }

    public boolean hasText() {
        return !texts.isEmpty();
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void release() {
        content.removeAllViews();
        texts.clear();
        background = null;
    }
}
