/*
 * Lets the user pick moment images from device storage in a three-column grid and then passes the
 * choice on. initView wires the views and checks storage permission. It either requests the
 * permission or runs loadImages, which queries MediaStore off the main thread and fills the shared
 * DraftCache image list behind a placeholder entry at position 0. The grid reads that
 * list and the manager's selected list on every bind. Bus events of type 13 are routed to
 * toggleSelection, and types 11 and 12 close the screen. When EXTRA_MAX_IMAGE_SIZE is -2 the
 * result goes straight to ActivityMomentEditor; otherwise it is broadcast on the event bus or
 * returned as an activity result.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.DeviceHelper;
import com.prilelor.mamu.lite.R;

import com.prilelor.mamu.lite.util.draft.DraftCache;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import app.data.model.CacheRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMomentImagePicker extends BaseActivity implements EventHandler {
    private final static String TAG = "MomentImagePicker";
    private RecyclerView recyclerView;
    private ImageGridAdapter imageAdapter;
    private View doneButton;

    /**
     * Handles a single image coming back through request code 1. With EXTRA_MAX_IMAGE_SIZE -2 it
     * opens the editor with that path, image type 1, and the tag and category extras copied from
     * the launching intent, with the ids defaulting to -1. Otherwise it wraps the path in a
     * one-element list under EXTRA_IMAGE_PATHS on the launching intent and returns that as
     * RESULT_OK. Both branches finish this screen.
     */
    private void returnSelectedImage(String path) {
        Intent moment = getIntent();
        if (moment.getIntExtra("EXTRA_MAX_IMAGE_SIZE", 0) == -2) {
            Intent intent = new Intent(this, ActivityMomentEditor.class);
            intent.putExtra("EXTRA_IMAGE_PATH", path);
            intent.putExtra("EXTRA_IMAGE_TYPE", 1);
            intent.putExtra("tag_name", moment.getStringExtra("tag_name"));
            intent.putExtra("category_id", moment.getLongExtra("category_id", -1L));
            intent.putExtra("tag_id", moment.getLongExtra("tag_id", -1L));
            startActivity(intent);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            moment.putExtra("EXTRA_IMAGE_PATHS", paths);
            setResult(RESULT_OK, moment);
        }
        finish();
    }

    private void closeOnEvent() {
        finish();
    }

    /**
     * Only reached from handleEvent for type 13, so the cast relies on getSupportedEventTypes
     * having already filtered to SearchResultItem.
     */
    private void onSelectEvent(Object event) {
        SearchResultItem busEvent = (SearchResultItem) event;
        toggleSelection(busEvent.item);
    }

    /**
     * The query and the cursor walk run on an io thread, and the list is delivered on the main
     * thread, because the adapter and the shared manager list are only touched there.
     */
    private void loadImages() {
        // 加载图片列表
        Observable.create(new ObservableOnSubscribe<List<CacheRecord>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CacheRecord>> emitter) throws Exception {
                String[] projection = new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.ORIENTATION
                };
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Only png and jpeg MIME types are kept, sorted newest first by DATE_ADDED, so the
                // grid starts with the most recent images.
                Cursor cursor = getContentResolver().query(imageUri,
                        projection,
                        MediaStore.Images.Media.MIME_TYPE + "='image/png'" + " OR " +
                        MediaStore.Images.Media.MIME_TYPE + "='image/jpeg'" + " OR " +
                        MediaStore.Images.Media.MIME_TYPE + "='image/jpg'",
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");

                Log.i(TAG, " query count=" + cursor.getCount());

                List<CacheRecord> images = new ArrayList<>();
                try {
                    if (cursor.moveToFirst()) {
                        // Column indexes are looked up once before the loop instead of once per
                        // row.
                        int nameColIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                        int mimetypeColIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                        int widthColIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                        int heightColIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                        int orientationIndex = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
                        int pathColIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        do {
                            CacheRecord image = new CacheRecord();
                            image.id = cursor.getLong(nameColIndex);
                            // The item uri is the collection content uri plus "/" and the row id;
                            // the grid later loads thumbnails from it.
                            image.uri = imageUri.toString() + "/" + image.id;
                            image.width = cursor.getInt(widthColIndex);
                            image.height = cursor.getInt(heightColIndex);
                            image.mimeType = cursor.getString(mimetypeColIndex);
                            image.orientation = cursor.getInt(orientationIndex);
                            image.path = cursor.getString(pathColIndex);
                            Log.d(TAG, String.format("image width=%d height=%d mime=%s orientation=%d", image.width, image.height, image.mimeType, image.orientation));

                            images.add(image);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws; the
                    // exception then propagates out of subscribe and reaches the error consumer.
                    cursor.close();
                }

                // Nothing is emitted once the subscription is disposed; otherwise the whole list
                // is sent in a single onNext.
                if(!emitter.isDisposed()) {
                    emitter.onNext(images);
                    emitter.onComplete();
                }
            }})
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<CacheRecord>>() {
            @Override
            public void accept(List<CacheRecord> imageItems) throws Exception {
                // The result can arrive after the user has left, so the shared list and the
                // adapter are only updated while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    DraftCache.getInstance().getDrafts().clear();

                    // A placeholder item with path "add" goes first, so adapter position 0 lines
                    // up with the camera cell from getItemViewType and real images start at
                    // position 1. The detail screen is given these same positions.
                    CacheRecord item = new CacheRecord();
                    item.path = "add";
                    DraftCache.getInstance().getDrafts().add(item);
                    DraftCache.getInstance().getDrafts().addAll(imageItems);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                Log.e(TAG, throwable.getMessage());
            }
        });
    }

    private void updateDoneButton() {
        doneButton.setEnabled(DraftCache.getInstance().getPendingDrafts().size() > 0);
    }

    private void initView() {
        // The null check makes the setup run only once, even if initView is called again.
        if (recyclerView == null) {
            //显示图片的容器
            recyclerView = findViewById(R.id.F4);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            imageAdapter = new ImageGridAdapter();
            recyclerView.setAdapter(imageAdapter);

            doneButton = findViewById(R.id.q0);
            // 完成图片选择
            updateDoneButton();

            // 触发返回
            findViewById(R.id.G).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null entries in the selection are skipped, and paths keeps the same order as
                    // the selection.
                    ArrayList<CacheRecord> selectedList = new ArrayList<>();
                    ArrayList<String> paths = new ArrayList<>();
                    for (CacheRecord item : DraftCache.getInstance().getPendingDrafts()) {
                        if (item != null) {
                            selectedList.add(item);
                            paths.add(item.path);
                        }
                    }
                    // A missing draft dir is only logged here; the flow carries on.
                    if (DraftCache.getInstance().getLastDraftDir() == null) {
                        Log.e(TAG, "getLastDraftDir return null");
                    }

                    Intent moment = getIntent();
                    // With -2 only the first selected path is used, and it goes to the editor.
                    if (moment.getIntExtra("EXTRA_MAX_IMAGE_SIZE", 0) == (-2)) {
                        Intent intent = new Intent(ActivityMomentImagePicker.this, ActivityMomentEditor.class);
                        if (paths.size() > 0) {
                            try {
                                // Decoding bounds only reads the header. A non-positive width or
                                // height means the file can't be decoded, so a toast is shown and
                                // the picker stays open.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true; // 仅获取图像尺寸，并不加载到内存中

                                BitmapFactory.decodeFile(paths.get(0), options);
                                if (options.outWidth <= 0 || options.outHeight <= 0) {
                                    ToastUtils.showToast(getApplicationContext(), ActivityMomentImagePicker.this.getString(R.string.j1));
                                    return;
                                }
                            } catch (Exception e) {

                            }
                            // If decoding throws, the path is still passed on.
                            intent.putExtra("EXTRA_IMAGE_PATH", paths.get(0));
                        }
                        // With nothing selected, the editor is still started, just without
                        // EXTRA_IMAGE_PATH.
                        intent.putExtra("tag_name", moment.getStringExtra("tag_name"));
                        intent.putExtra("category_id", moment.getLongExtra("category_id", -1L));
                        intent.putExtra("tag_id", moment.getLongExtra("tag_id", -1L));
                        startActivity(intent);
                        finish();
                    } else {
                        // For other limits the selection is broadcast on the bus, and this branch
                        // does not finish the screen itself.
                        EventBus.getEventBus().sendEvent(SearchResultItem.ofList(selectedList));
                    }
                }
            });

            // On devices flagged by DeviceHelper.isUnsupported, the picker cancels at once and
            // nothing is loaded.
            if (DeviceHelper.isUnsupported()) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                String[] iemPerm = new String[1];
                iemPerm[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                // Without read permission, the request goes out with code 12 and loading waits for
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, iemPerm, 12);
                    return;
                } else {
                    loadImages();
                }
            }
        }
    }

    /**
     * Selection is matched by path, not by identity. An existing entry is removed first; then, for
     * a positive EXTRA_MAX_IMAGE_SIZE, the count check blocks only additions. With a limit of 9
     * and 9 selected, deselecting drops the count to 8 and passes, while a new pick finds 9 >= 9,
     * shows a toast and returns before adding.
     */
    public void toggleSelection(CacheRecord imageItem) {
        if (imageItem != null) {
            // Toggle selection status
            boolean isToUnselect = false;
            List<CacheRecord> selectedImages = DraftCache.getInstance().getPendingDrafts();
            for (CacheRecord item : selectedImages) {
                // The loop breaks right after removing, which keeps the for-each iterator from
                // throwing ConcurrentModificationException.
                if (item.path.equals(imageItem.path)) {
                    DraftCache.getInstance().getPendingDrafts().remove(item);
                    isToUnselect = true;
                    break;
                }
            }

            // 选择数不能超过上限
            int maxSize = getIntent().getIntExtra("EXTRA_MAX_IMAGE_SIZE", 0);
            if (!isToUnselect && maxSize > 0 && DraftCache.getInstance().getPendingDrafts().size() >= maxSize) {
                ToastUtils.showShortResId(this, R.string.o1);
                return;
            }

            if (!isToUnselect) {
                DraftCache.getInstance().getPendingDrafts().add(imageItem);
            }
            // Every row is rebound because removing one pick shifts the numbers shown on all later
            // picks.
            imageAdapter.notifyDataSetChanged();
            updateDoneButton();
        }
    }

    /**
     * Only these three event types reach handleEvent; any other event is ignored.
     */
    @Override
    public boolean getSupportedEventTypes(Object event) {
        if (event instanceof SearchResultItem) {
            SearchResultItem busEvent = (SearchResultItem) event;
            return busEvent.type == 11L
                    || busEvent.type == 13L
                    || busEvent.type == 12L;
        }
        return false;
    }

    @Override
    public void handleEvent(Object event) {
        // Bus callbacks are moved to the UI thread because both closing and toggling touch views.
        SearchResultItem busEvent = (SearchResultItem) event;
        if (busEvent.type == 11L ||
                busEvent.type == 12L) {
            runOnUiThread(() -> closeOnEvent());
        } else if (busEvent.type == 13L) {
            runOnUiThread(() -> onSelectEvent(event));
        }
    }

    @Override
    public void handleError(Throwable throwable) {
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    private void onCameraClick(View view) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the only one handled here. A RESULT_OK reply supplies one path under
        // EXTRA_IMAGE_PATH, which goes through returnSelectedImage; a cancel is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String path = data.getStringExtra("EXTRA_IMAGE_PATH");
                    returnSelectedImage(path);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.A);

        // Registering before initView means bus events are received as soon as the views exist and
        // loading starts.
        EventBus.getEventBus().registerObserver(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops late bus events from acting on the manager after reset is
        // called on it.
        EventBus.getEventBus().unregisterObserver(this);
        DraftCache.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant loads the images; a denial or an empty result cancels and closes the picker.
        if (requestCode == 12) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * The adapter reads the shared manager lists directly, so any change to them needs a
     * notifyDataSetChanged before it shows.
     */
    private class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return DraftCache.getInstance().getDrafts().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Position 0 holds the camera cell, which this check skips, so only image rows get
            // bound.
            if (holder instanceof ImageViewHolder) {
                CacheRecord image = DraftCache.getInstance().getDrafts().get(position);
                if (image != null) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(ActivityMomentImagePicker.this).load(Uri.parse(image.uri)).centerCrop();

                    ImageViewHolder viewHolder = (ImageViewHolder) holder;
                    requestBuilder.into(viewHolder.thumbnail);

                    // Update selection option.
                    viewHolder.selectedMask.setVisibility(View.VISIBLE);
                    // index becomes the 1-based place of this image in the selection, found by
                    // path. With selection [a, b], binding b gives 2 and shows "2"; -1 means the
                    // image is not selected.
                    int index = -1;
                    for (int i = 0; i < DraftCache.getInstance().getPendingDrafts().size(); ++i) {
                        if (DraftCache.getInstance().getPendingDrafts().get(i).path.equals(image.path)) {
                            index = i + 1;
                            break;
                        }
                    }
                    if (index > 0) {
                        // Selected image
                        viewHolder.indexText.setText("" + index);
                        viewHolder.checkIcon.setBackgroundResource(R.drawable.s);
                    } else {
                        // Unselected image
                        viewHolder.indexText.setText("");
                        viewHolder.checkIcon.setBackgroundResource(R.drawable.q);
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new CameraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.B1, parent, false));
            } else {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.A1, parent, false));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the camera cell; every other position is an image.
            return position == 0 ? 0 : 1;
        }
    }

    private class CameraViewHolder extends RecyclerView.ViewHolder {
        CameraViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                onCameraClick(v);
            });
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        View selectedMask;
        TextView indexText;
        ImageView checkIcon;

        ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.G4);
            selectedMask = itemView.findViewById(R.id.w9);
            indexText = itemView.findViewById(R.id.K4);
            checkIcon = itemView.findViewById(R.id.q2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position becomes the start page of the detail screen. That
                    // screen reads the same shared image list, so the placeholder offset matches.
                    // The limit falls back to 9 when the extra is missing.
                    int index = getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        // Open list detail.
                        ActivityMomentPickerDetailList.start(v.getContext(), getIntent().getIntExtra("EXTRA_MAX_IMAGE_SIZE", 9), index);
                    }
                }
            });

            // Tapping the mask sends a preview event for the item instead of opening the detail
            // list. The bounds check covers a stale position after the list has changed.
            selectedMask.setOnClickListener(v -> {
                int index = getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= DraftCache.getInstance().getDrafts().size()) {
                    return;
                }

                CacheRecord imageItem = DraftCache.getInstance().getDrafts().get(index);
                EventBus.getEventBus().sendEvent(SearchResultItem.ofItem(imageItem));
            });
        }
    }
}
