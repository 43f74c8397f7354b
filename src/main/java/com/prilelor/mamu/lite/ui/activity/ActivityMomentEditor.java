/*
 * Runs the screen where a user writes a moment: text plus up to nine images shown in a
 * three-column grid that ends with an "add" tile. The UI is built only after the model is ready:
 * onModelInitialized switches to state 2, setupUiForState inflates the layout, and
 * onUiStateDidChange fetches the view, runs initView and adds any image from the launching intent.
 * More images arrive through the picker screen and through event-bus SearchResultItems of type 11
 * (one image) or 12 (a batch), which are applied on the UI thread. Publishing checks login, then
 * on a background executor reads each image's size and hands text, images and tag data to the
 * post-moment module. A popup stays up until the module reports an error or completion, and
 * success closes the screen.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostMoment;
import com.prilelor.mamu.lite.model.item.moment.ObjectInfo;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.fragment.ImagePreviewDialogFragment;
import com.prilelor.mamu.lite.ui.view.DialogHelper;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import app.data.model.CacheRecord;
import com.prilelor.base.thread.ThreadManager;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class ActivityMomentEditor extends FragmentActivityBase implements EventHandler, IModuleItem.ItemObserver {
    /**
     * Grid positions index straight into this list. Each record's count field holds the image type
     * given by the intent, addImage or the batch event, and publishing sends it as the image's
     * source.
     */
    private final List<CacheRecord> images = new ArrayList<>();
    private ModuleItem_PostMoment postMoment;
    private RecyclerView recyclerView;
    private ImageAdapter imageAdapter;
    private View rootView;
    private View publishButton;
    private EditText textInput;
    private TextView textCounter;
    /**
     * Mirror of the input text, updated in afterTextChanged; onBackPressed reads it to decide
     * whether to ask before leaving.
     */
    private String text;
    private String tagName;
    /**
     * tagId and categoryId are -1 when the launching intent has no such extras.
     */
    private long tagId;
    private long categoryId;

    /**
     * Returns false after opening the login screen, tagged with where the request came from;
     * callers must stop their action on false.
     */
    private boolean checkLogin(String from) {
        UserManager userManager = UserManager.getInstance(getApplicationContext());
        if (!userManager.getIsLogin()) {
            Intent intent = new Intent(this, ActivityLogin.class);
            intent.putExtra("from", from);
            startActivity(intent);
            return false;
        }
        return true;
    }

    private void publishMoment() {
        if (!checkLogin("moment_post_btn_click")) return;

        // Reading image files is kept off the UI thread; every UI change from this task is posted
        // back through uiHandler.
        ThreadManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<ObjectInfo> obinfo = new ArrayList<>();
                //send image info
                String photoCodec = "";
                if (!images.isEmpty()) {
                    //change to string
                    List<String> imageType = new ArrayList<>();
                    for (CacheRecord image : images) {
                        ObjectInfo objectInfo = new ObjectInfo();
                        objectInfo.source = image.count;
                        //get image size and type
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds, BitmapFactory reads only the dimensions without
                        // allocating pixels, and leaves the out sizes non-positive when the file
                        // cannot be decoded.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(image.path, options);
                        objectInfo.width = options.outWidth;
                        objectInfo.height = options.outHeight;
                        // One unreadable image aborts the whole publish: a toast is shown, nothing
                        // is sent to the module and no popup appears.
                        if (objectInfo.width <= 0 || objectInfo.height <= 0) {
                            uiHandler().post(() -> ToastUtil.showShortText(getApplicationContext(), getString(R.string.get_image_error)));
                            return;
                        }

                        // Every image adds the same "jpg" entry, and joining with an empty
                        // separator turns three images into "jpgjpgjpg"; with no images photoCodec
                        // stays "".
                        imageType.add("jpg");
                        obinfo.add(objectInfo);
                    }
                    photoCodec = StringUtils.join(imageType, "");
                }

                // A fresh random id is made for each publish attempt.
                String picSitId = UUID.randomUUID().toString();
                // The module gets its own list object, so later add or delete clicks do not change
                // the list it holds; the records inside are shared.
                List<CacheRecord> cacheRecords = new ArrayList<>();
                cacheRecords.addAll(images);
                postMoment.operate_postMoment(cacheRecords, picSitId, photoCodec, obinfo, tagName, categoryId, tagId, textInput.getText().toString(), null, "1");

                // The popup with id 0 is hidden again by onItemError or onItemOperated.
                uiHandler().post(() -> showPublish());
            }

            private void showPublish() {
                showPopup(0, null, getResources().getString(R.string.moment_show_tips), true);
            }
        });
    }

    /**
     * For a type-11 event the keyword field carries the image path and layoutType the image type.
     */
    private void addImageFromEvent(Object object) {
        SearchResultItem resultItem = (SearchResultItem) object;
        addImage(resultItem.keyword, resultItem.layoutType);
    }

    /**
     * A null or empty batch is ignored; each added record has its count set to 1 before the grid
     * and button refresh.
     */
    private void addImagesFromEvent(Object object) {
        SearchResultItem resultItem = (SearchResultItem) object;
        List<CacheRecord> recordList = resultItem.items;
        if (recordList == null || recordList.isEmpty()) return;
        for (CacheRecord entity : recordList) {
            if (images.size() > 9) {
                break;
            }
            entity.count = 1;
            images.add(entity);
        }

        imageAdapter.notifyDataSetChanged();
        updatePublishButton();
    }

    /**
     * The preview dialog reads the path under the same extra key the launching intent uses.
     */
    private void showImagePreview(String imagePath) {
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_IMAGE_PATH", imagePath);
        ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(getSupportFragmentManager(), "FragmentMomentImagePreview");
    }

    private void updateTextCount() {
        String text = textInput.getText().toString();
        textCounter.setText(String.format(Locale.ENGLISH, "", (500 - text.length()), 500));
    }

    /**
     * Trimming means text made only of spaces does not enable the button; any image enables it on
     * its own.
     */
    private void updatePublishButton() {
        String text = textInput.getText().toString().trim();
        if (text.length() > 0 || images.size() > 0) {
            publishButton.setEnabled(true);
        } else {
            publishButton.setEnabled(false);
        }
    }

    /**
     * Needs rootView to be set first. textCounter must be found before setText below, because
     * setText fires the watcher, which calls updateTextCount.
     */
    private void initView() {
        recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);

        publishButton = rootView.findViewById(R.id.btn_publish);
        textInput = rootView.findViewById(R.id.text_input);
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                text = s.toString();
                updateTextCount();
                updatePublishButton();
            }
        });
        textCounter = rootView.findViewById(R.id.text_counter);

        rootView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The usage report is wrapped so that a failure in reporting cannot stop publishing.
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 try{
                        UsageApiImplFun.get().report(v.getContext(), "event_start_upload_image", "");
                 }catch (Exception e1){
                     e1.printStackTrace();
                 }
                publishMoment();
            }
        });

        textInput.setText(text);
        updatePublishButton();
        updateTextCount();
    }

    /**
     * Called once, after initView, since it needs the adapter. A missing type extra defaults to 2,
     * and a missing or empty path adds nothing.
     */
    public void loadImageFromIntent(Intent intent) {
        String imagePath = intent.getStringExtra("EXTRA_IMAGE_PATH");
        if (!TextUtils.isEmpty(imagePath)) {
            int type = intent.getIntExtra("EXTRA_IMAGE_TYPE", 2);
            CacheRecord entity = new CacheRecord();
            entity.path = imagePath;
            entity.uri = Uri.fromFile(new File(imagePath)).toString();
            entity.count = type;
            images.add(entity);
            imageAdapter.notifyDataSetChanged();
            updatePublishButton();
        }
    }

    /**
     * Null or empty paths are ignored; the same path may be added more than once.
     */
    public void addImage(String imagePath, int type) {
        if (!TextUtils.isEmpty(imagePath)) {
            CacheRecord entity = new CacheRecord();
            entity.path = imagePath;
            entity.uri = Uri.fromFile(new File(imagePath)).toString();
            entity.count = type;
            images.add(entity);
            imageAdapter.notifyDataSetChanged();
            updatePublishButton();
        }
    }

    /**
     * Only SearchResultItems of type 11 or 12 pass this filter, and handleEvent casts without
     * checking because it relies on it.
     */
    @Override
    public boolean getSupportedEventTypes(Object object) {
        if (object instanceof SearchResultItem) {
            SearchResultItem resultItem = (SearchResultItem) object;
            return resultItem.type == 11L || resultItem.type == 12L;
        }
        return false;
    }

    @Override
    public void handleEvent(Object object) {
        SearchResultItem resultItem = (SearchResultItem) object;
        if (resultItem.type == 11L) {
            // Events may arrive off the main thread, so list and adapter changes are moved onto
            // the UI thread.
            runOnUiThread(() -> addImageFromEvent(object));
        } else if (resultItem.type == 12L) {
            runOnUiThread(() -> addImagesFromEvent(object));
        }
    }

    @Override
    public void handleError(Throwable throwable) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With no typed text and no images the screen closes at once; otherwise a dialog asks
        // first and only the positive button finishes.
        if (TextUtils.isEmpty(text) && images.isEmpty()) {
            super.onBackPressed();
            return;
        }

        String confirmMessage = getString(R.string.moment_leave);
        DialogHelper.showConfirmDialog(this, confirmMessage, getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    finish();
                } else {
                    dialogInterface.dismiss();
                }
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getSchemaView());
        Intent intent = getIntent();

        // Registration here is paired with unregistering in onDestroy, so the destroyed screen
        // receives no more events.
        EventBus.getEventBus().registerObserver(this);

        tagName = intent.getStringExtra("tag_name");
        categoryId = intent.getLongExtra("category_id", -1);
        tagId = intent.getLongExtra("tag_id", -1);
        postMoment = (ModuleItem_PostMoment) getModule(9);
        // Attaching makes this activity receive the module's onItem callbacks; onDestroy detaches
        // it, guarded in case this assignment never ran.
        postMoment.attach(this);
    }


    @Override
    protected void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        if (postMoment != null) {
            postMoment.detach(this);
        }
        super.onDestroy();
    }

    @Override
    public void onItemError(IModuleItem item, IModuleItem.IWhichOperate which, int errorCode, String errorMessage) {
        // On error only the popup closes, leaving the draft on screen so the user can try again.
        hidePopup(0);
    }

    /**
     * Success hides the popup and closes the editor.
     */
    @Override
    public void onItemOperated(IModuleItem item, IModuleItem.IWhichOperate which) {
        hidePopup(0);
        finish();
    }

    @Override
    public void onItemProgress(IModuleItem item, IModuleItem.IWhichOperate which, float progress) {
    }

    @Override
    public void onItemStarted(IModuleItem item, IModuleItem.IWhichOperate which) {

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // The null check keeps the view setup and the intent image from running twice if state 2
        // is entered again.
        if (newState == 2) {
            if (rootView == null) {
                rootView = getView(2);
                initView();
                loadImageFromIntent(getIntent());
            }
        }
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getLayoutInflater().inflate(R.layout.activity_moment_editor, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Click handlers read getAdapterPosition at click time rather than at bind time, because
     * deletions shift positions; NO_POSITION means the layout is still pending.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View deleteButton;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.btn_remove);
            deleteButton.setOnClickListener(v -> onDeleteClick(v));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        showImagePreview(images.get(pos).path);
                    }
                }
            });
        }

        private void onDeleteClick(View v) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Guards against a stale position that no longer points into the list.
            if (pos < images.size()) {
                images.remove(pos);
                // A full refresh is used because removing an image can also bring back the add
                // tile once fewer than nine remain.
                imageAdapter.notifyDataSetChanged();
                updatePublishButton();
            }
        }
    }

    private class AddImageViewHolder extends RecyclerView.ViewHolder {
        AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityMomentEditor.this, ActivityMomentImagePicker.class);
                    // The picker gets the number of slots left, e.g. 4 images already chosen allow
                    // 5 more.
                    intent.putExtra("EXTRA_MAX_IMAGE_SIZE", 9 - images.size());
                    startActivity(intent);
                }
            });
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // While fewer than nine images exist, one extra slot holds the add tile: 3 images give
            // 4 items, 9 images give 9 items and no tile.
            return images.size() >= 9 ? images.size() : (images.size() + 1);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 is an image cell and type 0 the add tile, which can only be the last
            // position.
            if (position < images.size() || images.size() >= 9) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                try {
                    //show image
                    Uri uri1 = Uri.fromFile(new File(images.get(position).path));
                    // Disk and memory caching are both skipped, so the file at this path is read
                    // again on every bind.
                    Glide.with(ActivityMomentEditor.this).load(uri1).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(((ImageViewHolder) holder).imageView);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            // The add tile is built from the text item layout, the image cell from the image item
            // layout.
            if (type == 0) {
                return new AddImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_list_item_content_text, parent, false));
            } else {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_list_item_content_image, parent, false));
            }
        }
    }
}
