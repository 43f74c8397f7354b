/*
 * Final publish screen for an edited video, driven by the editing flow that the module fetched
 * with getModule(6) holds and that onCreate also registers with PublishSession. onCreate checks
 * that flow, reads the tag, category, sticker and key-frame extras and enters UI state 2, whose
 * layout setupViews wires up. The cover, location and tag choices come back through
 * onActivityResult and are kept in fields that publish later hands, together with the title, to
 * operate_postMedia. Clicks that start a publish first check login and otherwise open the login
 * screen. The activity finishes itself when the observed module reports onDiyStarting or
 * onDiyPosting.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.tracking.auto.click.ClickTracker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.AccessUtil;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.CheckRunner;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.ui.common.state.LiveVoiceState;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.editor.CoverLoader;
import com.prilelor.mamu.lite.editor.adapter.LocationAdapter;
import com.prilelor.mamu.lite.media.render.PreviewManager;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostMedia;
import com.prilelor.mamu.lite.model.retrofit.location.Location;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.util.publish.PublishSession;
import com.prilelor.photo.activity.DiyActivity;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.video.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Registered as a ModuleDiyObserver in onCreate and detached in onDestroy, so the cover and
 * publish callbacks below only arrive between those two calls.
 */
public class ActivityMediaPublisher extends ActivityBase implements ActivityHooks, ModuleDiyObserver {

    /**
     * Location chosen for the post, or null for none. It is set by a tap in the horizontal list or
     * by results of request codes 2 and 3, sent as JSON to the cover editor and passed to publish.
     */
    private Location location;
    /**
     * Only a request code 3 result changes this; a result without cover_location resets it to
     * null.
     */
    private Location coverLocation;

    /**
     * Non-null only while the loading dialog is showing; dismissLoadingDialog clears it so a
     * second dismiss does nothing.
     */
    private Dialog loadingDialog;
    /**
     * Only filled inside publish, so the debug log in onActivityResult can print null before the
     * first publish.
     */
    private String languageType;

    /**
     * The tag counts as chosen only when tagName is non-empty and both ids are above zero, the
     * same test used for hasTagExtras and for hiding the tag icon.
     */
    private String tagName;
    /**
     * Defaults to 0 from the intent but to -1 from a chooser result; both fail the "greater than
     * zero" test.
     */
    private long categoryId;
    private long tagId;

    //stickers id
    private String stickerIds = "";
    /**
     * Picks which hint resource the title box shows, prevents the title being pre-filled when
     * true, and is forwarded to operate_postMedia.
     */
    private boolean useDefaultHint = true;
    /**
     * Only forwarded to the editor on back and branched on when loading the cover.
     */
    private boolean usingKeyFrame = false;
    /**
     * Flipped by each tap on the editor row and sent with the post.
     */
    private boolean editorSelected = false;
    /**
     * Overwritten by every OK result from request 2 or 3, and false when that result lacks the
     * extra.
     */
    private boolean hasSetCover = false;
    private boolean hasSetText = false;
    private TextView tagTextView;
    private TextView locationTextView;
    private RecyclerView locationList;
    private View publishButton;
    private View helpClickView;
    private View helpTipView;
    /**
     * Set by openLogin so that the next onResume checks login status once more.
     */
    private boolean pendingLoginCheck;

    /**
     * Reset to true on every resume and cleared by trackEntry, so the upload report and publish
     * run at most once per resume.
     */
    private boolean shouldTrackEntry = true;
    /**
     * Whether tag name, category id and tag id all came in with the intent.
     */
    private boolean hasTagExtras = false;

    private ModuleItem_PostMedia postMediaModule;
    private ModuleDiy diyModule;
    private LocationAdapter locationAdapter;
    /**
     * True for a non-empty name, whether or not the ids are valid.
     */
    private boolean hasTagName() {
        return !TextUtils.isEmpty(tagName);
    }

    /**
     * Runs through CheckRunner: a logged-out user is sent to login, otherwise publish runs and
     * then a usage event is sent. LinkedHashMap keeps the JSON keys in insertion order, for
     * example {"type":"<reportType>","size":"1~2M","tag":"true"}.
     */
    private void reportUploadClick() {
        runAfterCheck(new Runnable() {
            @Override
            public void run() {
                UserManager userManager = UserManager.getInstance(ActivityMediaPublisher.this);
                if (!userManager.getIsLogin()) {
                    openLogin();
                } else {
                    // A null post title is passed here; publish still reads the visible title from
                    // the input box on its own.
                    publish(null);
                    HashMap<String, String> eventMap = new LinkedHashMap<>();
                    eventMap.put("type", diyModule.diyFlow().reportType());
                    eventMap.put("size", getFileSizeRange(diyModule.diyFlow().mEditingVideo.path));
                    eventMap.put("tag", hasTagName() ? "true" : "false");
                    String json = new Gson().toJson(eventMap);
                    UsageApiImplFun.get().report(ActivityMediaPublisher.this, "event_tools_publisher_upload_click_with_login_user", json);
                }
            }
        });
    }

    /**
     * Non-cancelable dialog shown while cover frames are not ready; only its own cancel button
     * closes it.
     */
    private void showLoadingDialog() {
        View contentView = getLayoutInflater().inflate(2131493621, null);
        TextView textView = contentView.findViewById(R.id.alertTitle);
        textView.setText(R.string.s_7f11037e);
        TextView textView2 = contentView.findViewById(R.id.alertContent);
        textView2.setText(R.string.s_7f11037c);
        loadingDialog = new AlertDialog.Builder(this).setCancelable(false)
                .setView(contentView).show();
        contentView.findViewById(R.id.alert_cancel).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        dismissLoadingDialog();
                        // Removing the frames listener stops startDiyWhenReady from opening the
                        // cover editor after the user gave up waiting.
                        PreviewManager.get().setFramesListener(null);
                        ToastUtil.showShortResId(ActivityMediaPublisher.this, R.string.s_7f110369);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Module indexes 5 and 6 are cast straight to their expected types; getting a different
        // module here would throw ClassCastException.
        postMediaModule = (ModuleItem_PostMedia) getModule(5);
        diyModule = (ModuleDiy) getModule(6);
        // Attached before the validity check, so an early finish still reaches onDestroy, where
        // the observer is detached.
        diyModule.attach(this);
        // A missing or invalid flow shows a long toast and finishes before any layout is set, so
        // setupViews never runs in that case.
        if (diyModule.diyFlow() == null || !diyModule.diyFlow().isValid()) {
            ToastUtil.showToast(getApplicationContext(), getApplicationContext()
                    .getString(R.string.s_7f11036f), Toast.LENGTH_LONG);
            finish();
            return;
        }
        // The same flow object is shared with PublishSession, so the indicator that publish writes
        // onto it can be seen there.
        PublishSession.getInstance().setDiyFlow(diyModule.diyFlow());
        if (getIntent() != null) {
            usingKeyFrame = getIntent().getBooleanExtra("using_key_frame", false);
            tagName = getIntent().getStringExtra("tag_name");
            categoryId = getIntent().getLongExtra("category_id", 0);
            // A missing tag_id becomes -1, which makes hasTagExtras false. For example, tag_name
            // "dance" with category_id 3 and no tag_id gives false.
            tagId = getIntent().getLongExtra("tag_id", -1);
            // getStringExtra returns null when the extra is absent, so stickerIds can be null even
            // though the field starts as "".
            stickerIds = getIntent().getStringExtra("sticker_ids");
            if ((TextUtils.isEmpty(tagName) || categoryId <= 0 || tagId <= 0)) {
                hasTagExtras = false;
            } else {
                hasTagExtras = true;
            }
        }
        // State 2 is the only state that setupUiForState inflates here, and onUiStateDidChange
        // wires it; the extras above must already be read because setupViews depends on them.
        setInitialState(2);
        setContentView(getSchemaView());
        // When CheckRunner reports ready, the follow-up work is posted to the UI handler.
        CheckRunner.setReadyCallback(this, new CheckRunner.ReadyCallback() {
            @Override
            public void onReady() {
                checkFinishingOnUi();
            }
        });
    }

    /**
     * Posts to the model's UI handler so the isFinishing test runs on the main thread.
     */
    private void checkFinishingOnUi() {
        getModel().uiHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }

            }
        });
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // Views are looked up and listeners set only after the state-2 layout is in place, since
        // every findViewById in setupViews targets that layout.
        if (newState == 2) {
            View normalRootView = getView(2);
            setupViews(normalRootView);
        }

    }

    /**
     * Any state other than 2 falls back to the base class layout.
     */
    @Override
    public View setupUiForState(int state) {
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(2131492944, null);
        }
        return super.setupUiForState(state);
    }

    /**
     * Saves the current tag id as the last one used, then starts the report-and-publish path. The
     * flag keeps repeated taps within one resume from publishing twice.
     */
    private void trackEntry() {
        if (shouldTrackEntry){
            AccessUtil.setLastTagId(this, tagId);
            reportUploadClick();
            shouldTrackEntry = false;
        }
    }

    @Override
    public void onResume() {
        // LiveVoiceState is marked inactive before the base onResume runs.
        LiveVoiceState.getInstance().active = false;
        super.onResume();
        shouldTrackEntry = true;
        if (pendingLoginCheck) {
            pendingLoginCheck = false;
            // Runs only once after returning from the login screen opened by openLogin; the flag
            // is cleared first.
            UserManager.getInstance(this).getIsLogin();
        }
    }

    private void dismissLoadingDialog() {
        if (null == loadingDialog) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Marks the flow as picking a cover in cover-edit mode, then opens DiyActivity with request
     * code 3. It opens at once when frames are ready; otherwise it shows the loading dialog and
     * waits for the frames callback.
     */
    private void openCoverDiy() {
        runAfterCheck(new Runnable() {

            @Override
            public void run() {
                DiyFlow flow = diyModule.diyFlow();
                flow.mIsPickingCover = true;
                flow.mIsCoverDiy = true;
                if (flow.framesReady()) {
                    Intent intent = new Intent(ActivityMediaPublisher.this, DiyActivity.class);
                    Gson gson = new Gson();
                    // Gson writes a null location as the text "null", so the editor receives that
                    // text when no place is chosen.
                    intent.putExtra("Location", gson.toJson(location));
                    // The current title is sent along so that the cover editor can use it.
                    intent.putExtra("extra_post_title", ((EditText) findViewById(R.id.input_title)).getText().toString());
                    startActivityForResult(intent, 3);
                } else {
                    showLoadingDialog();
                    startDiyWhenReady();
                }
            }
        });
    }

    /**
     * Installs a one-shot listener: only state 1 acts, and it clears itself before launching so
     * the editor opens once. The launch repeats the extras that openCoverDiy sends.
     */
    private void startDiyWhenReady() {
        long ready_start_time = System.currentTimeMillis();
        PreviewManager.get().setFramesListener(new PreviewManager.FramesListener() {
            @Override
            public void onFramesState(DiyFlow flow, int state) {
                if (state == 1) {
                    long ready_end_time = System.currentTimeMillis();
                    PreviewManager.get().setFramesListener(null);
                    dismissLoadingDialog();
                    Intent intent = new Intent(ActivityMediaPublisher.this, DiyActivity.class);
                    Gson gson = new Gson();
                    intent.putExtra("Location", gson.toJson(location));
                    intent.putExtra("extra_post_title", ((EditText) findViewById(R.id.input_title)).getText().toString());
                    startActivityForResult(intent, 3);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Passing null to CheckRunner here comes before stopping the preview and replacing the
        // flow.
        runAfterCheck(null);
        PreviewManager.get().stop();
        DiyFlow flow = diyModule.diyFlow();
        try {
            // The editor gets a cloned flow with its extracted frames and mux audio cleared. If
            // cloning fails, the original flow stays in the module unchanged.
            DiyFlow newFlow = (DiyFlow) flow.clone();
            if (newFlow.mExtractedFrames != null) {
                newFlow.mExtractedFrames.clear();
            }
            newFlow.mMuxAudioItem = null;
            diyModule.setDiyFlow(newFlow);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, ActivityVideoEditor.class);
        // Tag extras are forwarded only when all three arrived valid with the intent, even if the
        // user picked a tag here since then.
        if(hasTagExtras){
            intent.putExtra("tag_name", tagName);
            intent.putExtra("category_id", categoryId);
            intent.putExtra("tag_id", tagId);
            intent.putExtra("using_key_frame", usingKeyFrame);
        }
        startActivity(intent);
        // finish is called directly instead of the base onBackPressed, after the editor has been
        // started.
        finish();
    }

    // Opens the category and tag chooser
    private void openClassifyPage() {
        // Uses request code 1. A null tag name is sent as "" and the ids as they are, including
        // the -1 or 0 defaults.
        Intent intent = new Intent(ActivityMediaPublisher.this, ActivityChooseClassify.class);
        intent.putExtra("tag_name", TextUtils.isEmpty(tagName) ? "" : tagName);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("tag_id", tagId);
        DiyFlow flow = diyModule.diyFlow();
        if(flow != null) {
            // isOriginal is sent only when a flow exists; true for recorded or slideshow media.
            intent.putExtra("isOriginal", flow.mIsRecorded || flow.mIsSlideshow);
        }
        // Tells the chooser whether a cover has already been picked on the current flow.
        if (diyModule.diyFlow() != null && diyModule.diyFlow().pickedCover() != null) {
            intent.putExtra("extra_has_pick_cover", true);
        } else {
            intent.putExtra("extra_has_pick_cover", false);
        }
        startActivityForResult(intent, 1);
    }

    private void openLocationSearch() {
        // Request code 2; its result shares handling with the cover editor result.
        startActivityForResult(new Intent(ActivityMediaPublisher.this, ActivityLocationSearch.class),
                2);
    }

    /**
     * Setting the flag after startActivity still comes before this activity resumes again, so
     * onResume sees it.
     */
    private void openLogin() {
        Intent intent = new Intent(this, ActivityLogin.class);
        intent.putExtra("from", "add_post");
        startActivity(intent);
        pendingLoginCheck = true;
    }

    /**
     * Code 1 updates the tag fields from the chooser and returns early. Codes 2 and 3 refresh the
     * location list whatever the result; on OK they replace the location, the cover and text flags
     * and, for code 3 only, the cover location.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The chooser returns the category under classify_id, and a missing value becomes
                // -1.
                categoryId = data.getLongExtra("classify_id", -1);
                tagName = data.getStringExtra("tag_name");
                tagId = data.getLongExtra("tag_id", -1);
                LogUtil.debug("ResultDebug mCategoryId : " + categoryId + "  mTagName : " + tagName + "  mTagId : " + tagId + "  mLanguageType : " + languageType);
                if (tagTextView != null) {
                    tagTextView.setText(tagName);
                }
            }
            // This return also skips the base onActivityResult for code 1.
            return;
        }else if (requestCode == 2
                || requestCode == 3) {
            if (locationAdapter != null) {
                locationAdapter.refreshLocations(this);
            }
            // A cancelled search or cover edit keeps the current location and flags.
            if (resultCode != Activity.RESULT_OK) {
            } else {
                if (locationAdapter != null) {
                    // Clears the list highlight, since this location came from search or the
                    // editor and not from a list tap.
                    locationAdapter.setSelectedIndex(-1);
                }
                String addressJson = data.getStringExtra("location");
                hasSetCover = data.getBooleanExtra("has_set_cover", false);
                hasSetText = data.getBooleanExtra("has_set_text", false);
                // An empty location extra means no location, and the label goes back to the
                // default text.
                if (!TextUtils.isEmpty(addressJson)) {
                    Gson gson = new Gson();
                    location = gson.fromJson(addressJson, new TypeToken<Location>() {
                    }.getType());
                    if (requestCode == 3) {
                        String coverJson = data.getStringExtra("cover_location");
                        if (!TextUtils.isEmpty(coverJson)) {
                            coverLocation = gson.fromJson(coverJson, new TypeToken<Location>() {
                            }.getType());
                        } else {
                            coverLocation = null;
                        }
                    }
                    // Label fallback: the address name, else the geo name, else the default
                    // string. For example, an empty address with the geo name "Paris" shows
                    // "Paris".
                    if (locationTextView != null) {
                        if (location != null) {
                            if (!TextUtils.isEmpty(location.getAddressName())) {
                                locationTextView.setText(location.getAddressName());
                            } else if (!TextUtils.isEmpty(location.getGeoName())){
                                locationTextView.setText(location.getGeoName());
                            } else {
                                locationTextView.setText(getString(R.string.s_7f110046));
                            }
                        } else {
                            locationTextView.setText(getString(R.string.s_7f110046));
                        }
                    }
                } else {
                    location = null;
                    if (locationTextView != null) {
                        locationTextView.setText(getString(R.string.s_7f110046));
                    }
                }
            }
        }
        // Reached for codes 2, 3 and any others.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called once the state-2 layout exists. It binds every control to the fields above; the flow
     * captured here is used later by the publish button.
     */
    private void setupViews(View rootView) {
        final DiyFlow flow = diyModule.diyFlow();
        tagTextView = rootView.findViewById(R.id.tag_text);
        locationTextView = rootView.findViewById(2131297601);
        View editChoseView = rootView.findViewById(R.id.editor);
        TextView editChoseIcon = rootView.findViewById(R.id.editor_icon);

        final TextView finalEditChoseIcon = editChoseIcon;
        editChoseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Toggles the selection and swaps the icon drawable to match the new value.
                editorSelected = !editorSelected;
                if (!editorSelected) {
                    finalEditChoseIcon
                            .setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.editor_normal), null, null, null);
                } else {
                    finalEditChoseIcon
                            .setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.editor_selected), null, null, null);
                }
            }
        });

        helpClickView = rootView.findViewById(R.id.help_click);
        helpTipView = rootView.findViewById(R.id.help_tip);
        // The help tip stays visible until tapped; the tap hides both views and saves the choice
        // so it is not shown again.
        if (AccessUtil.shouldShowPublishHelp(this)) {
            helpClickView.setVisibility(View.VISIBLE);
            helpClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    helpClickView.setVisibility(View.GONE);
                    helpTipView.setVisibility(View.GONE);
                    AccessUtil.setShowPublishHelp(ActivityMediaPublisher.this, false);
                }
            });
            helpTipView.setVisibility(View.VISIBLE);
        } else {
            helpClickView.setVisibility(View.GONE);
            helpTipView.setVisibility(View.GONE);
        }

        setupProtocolLinks((TextView) rootView.findViewById(R.id.tv_protocol_contains));

        View coverTxt = rootView.findViewById(R.id.cover_txt);
        final ImageView coverView =  rootView.findViewById(R.id.cover);
        ImageView backView = rootView.findViewById(R.id.back_btn);
        backView.setImageResource(2131231018);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                onBackPressed();
            }
        });
        coverTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                openCoverDiy();
            }
        });
        // The tag icon opens the chooser only when the tag from the intent is incomplete; a
        // complete tag cannot be changed from this screen.
        if(!TextUtils.isEmpty(tagName) && categoryId > 0 && tagId > 0) {
            rootView.findViewById(R.id.tag_icon).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.tag_icon).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tag_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    openClassifyPage();
                }
            });
        }

        rootView.findViewById(R.id.iv_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                openLocationSearch();
            }
        });

        locationList = rootView.findViewById(R.id.location_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        locationList.setLayoutManager(layoutManager);
        // The adapter shows or hides the horizontal list itself and reports taps. A tap sets
        // location and the label with the same fallback order as onActivityResult.
        locationAdapter = new LocationAdapter(this,
                new LocationAdapter.Listener() {
                    @Override
                    public void onHide() {
                        if (locationList != null) {
                            locationList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onShow() {
                        if (locationList != null) {
                            locationList.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLocationSelected(Location item) {
                        location = item;
                        if (locationTextView != null) {
                            if (location != null) {
                                if (!TextUtils.isEmpty(location.getAddressName())) {
                                    locationTextView.setText(location.getAddressName());
                                } else if (!TextUtils.isEmpty(location.getGeoName())){
                                    locationTextView.setText(location.getGeoName());
                                } else {
                                    locationTextView.setText(getString(R.string.s_7f110046));
                                }
                            } else {
                                locationTextView.setText(getString(R.string.s_7f110046));
                            }
                        }
                    }
                }
        );
        // Passing false to swapAdapter keeps any existing item views instead of removing and
        // recycling them.
        locationList.swapAdapter(locationAdapter, false);

        // Logged out opens login with the "draftsClick" source. Logged in removes this button's
        // listener first so a second tap cannot start again, clears the session indicator on an io
        // thread, then on the main thread shows a toast and notifies the module unless the
        // activity is finishing.
        publishButton =  rootView.findViewById(R.id.publisher_with_toolbar_continue);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                UserManager userManager = UserManager.getInstance(getApplicationContext());
                boolean isRecorded = flow.mIsRecorded || flow.mIsSlideshow;
                if(!userManager.getIsLogin()) {
                    Intent loginIntent = new Intent(getApplicationContext(), ActivityLogin.class);
                    loginIntent.putExtra("from", "draftsClick");
                    startActivity(loginIntent);
                } else {
                    publishButton.setOnClickListener(null);

                    Observable.defer(new Callable<ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> call() throws Exception {
                            PublishSession.getInstance().setIndicator(null);
                            return Observable.just(true);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean bb) throws Exception {
                                    if(!isFinishing()) {
                                        ToastUtil.showToast(getApplicationContext(), getString(R.string.s_7f110168), 1);
                                        ((ModuleDiy) getModule(6)).notifyDiyStarting();//开始发布
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On error the module is still notified, without the toast and
                                    // without the isFinishing check.
                                    throwable.printStackTrace();
                                    ((ModuleDiy) getModule(6)).notifyDiyStarting();//开始发布
                                }
                            });
                }
            }
        });

        ((View) rootView.findViewById(R.id.publisher_btn))
                .setOnClickListener(new View.OnClickListener() {
                    // Sends a usage event on every tap, then goes to trackEntry when logged in or
                    // to login when not.
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        UsageApiImplFun.get().report(getApplicationContext(), "event_add_tag_and_post_click", "");
                        UserManager userManager = UserManager.getInstance(ActivityMediaPublisher.this);
                        if (userManager.getIsLogin()) {
                            trackEntry();
                        } else {
                            openLogin();
                        }
                    }
                });

        TextView tag_name =  rootView.findViewById(R.id.tag_txt);
        tag_name.setText(getResources().getString(R.string.s_7f110428));

        EditText inputTitle = rootView.findViewById(R.id.input_title);
        // The hint resource depends on useDefaultHint.
        inputTitle.setHint(useDefaultHint ? R.string.s_7f110048 : R.string.s_7f1105dd);

        // Runs after the hint is set; it may fill the box with the module's tag.
        setupTitleInput(rootView);
        if (usingKeyFrame) {
            // The cover image is loaded straight from the current flow.
            CoverLoader.loadCover(flow, coverView);
        } else {
            CoverLoader.loadCover(flow, coverView);
        }
    }

    /**
     * Swaps each URLSpan in the text for a ClickableSpan that opens the link through AndroidUtils
     * plus a fixed color span. Only Spannable text is processed, and long clicks are turned off on
     * the view.
     */
    private void setupProtocolLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLongClickable(false);
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            final Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans removes every span copied from the original text, not just the links, so
            // only the new link and color spans remain.
            style.clearSpans();
            for (final URLSpan span : urls) {
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        AndroidUtils.openWebPage(widget.getContext(),span.getURL(),"");
                    }
                };
                // Start and end offsets are read from the original spannable because the builder
                // has lost its spans at this point.
                style.setSpan(clickableSpan, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(0xFF3678C5), sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);

        }
    }

    /**
     * Keeps a "length/140" counter next to the title box, formatted with Locale.ENGLISH so the
     * digits are ASCII. For example, twelve characters shows "12/140".
     */
    private void setupTitleInput(View rootView) {
        final EditText postTitle = rootView.findViewById(R.id.input_title);
        final TextView postTitleCount = rootView.findViewById(R.id.input_title_text_count);
        postTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = postTitle.getText().length();
                postTitleCount.setText(String.format(Locale.ENGLISH,"%d/140", len));
            }
        });
        // The prefill comes after the listener is added, so the counter already counts the tag and
        // its trailing space; the cursor is then moved to the end.
        if (diyModule.getTag() != null && !useDefaultHint) {
            postTitle.setText(String.format(Locale.ENGLISH, "%s ", diyModule.getTag()));
            postTitle.setSelection(postTitle.length());
        }
    }

    /**
     * Logged-out users are sent to login and a missing flow ends the call with no effect.
     * Otherwise it gives the flow an indicator if it has none, saves the last publish info,
     * increases the publish count and passes all chosen values to operate_postMedia.
     */
    private void publish(String postTitle) {
        UserManager userManager = UserManager.getInstance(this);
        if (!userManager.getIsLogin()) {
            Intent intent = new Intent(this, ActivityLogin.class);
            intent.putExtra("from", "add_post");
            startActivity(intent);
            return;
        }
        DiyFlow flow = diyModule.diyFlow();
        if (flow == null) {
            return;
        }
        boolean reused;
        // The first publish of a flow stamps it with the current time in milliseconds as text and
        // registers it with the session; later calls reuse it and send reused=true.
        if(TextUtils.isEmpty(flow.mIndicator)){
            flow.mIndicator = "" + System.currentTimeMillis();
            reused = false;
            PublishSession.getInstance().setIndicator(flow.mIndicator);
        } else {
            reused = true;
        }
        // Saved as "indicator,tagId,tagName,categoryId", for example "123,12,dance,3", or with
        // "null" when there is no tag name.
        AccessUtil.setLastPublishInfo(this, flow.mIndicator + "," + tagId + "," + tagName + "," + categoryId);

        // count of published videos
        AccessUtil.setPublishCount(this, AccessUtil.getPublishCount(this) + 1);

        // The title sent here is read from the input box, apart from the postTitle parameter.
        String title = ((EditText) findViewById(R.id.input_title)).getText().toString();
        String origin = flow.mOriginalMedia.path;
        boolean isRecordOrSlide = flow.mIsRecorded || flow.mIsSlideshow;
        String audioInfo = null;
        if (flow.selectedMusic() != null) {
            // Music is sent as a one-entry JSON object under key 1, for example {"1":"42"} for
            // item id 42.
            audioInfo = String.format(Locale.ENGLISH, "{\"%d\":\"%d\"}", 1,
                    flow.selectedMusic().itemId);
        }

        // Read at publish time with "en" as the fallback.
        languageType = AccessUtil.getLanguage(getApplicationContext(), "en");
        // Audio presence is sent as 1 or 0.
        postMediaModule.operate_postMedia(postTitle, origin, flow.hasAudio() ? 1 : 0,
                title, isRecordOrSlide, audioInfo,
                flow.reportType(), tagName,  languageType, categoryId, tagId, useDefaultHint,
                stickerIds, flow, reused, location, editorSelected, coverLocation,
                hasSetCover, hasSetText);
    }

    /**
     * Buckets the file size for the usage report using truncating division by 1024 twice. 2621440
     * bytes gives 2560 KB, then 2 MB, then "1~2M"; 1992294 bytes truncates to 1 MB, then "0~1M".
     * File.length is 0 for a missing file, which also gives "0~1M".
     */
    private String getFileSizeRange(String path) {
        File file = new File(path);
        long inbyte = file.length();
        long inKB = inbyte / 1024;
        long inMB = inKB / 1024;
        if (inMB <= 1) {
            return "0~1M";
        }
        if (inMB <= 2) {
            return "1~2M";
        }
        if (inMB <= 3) {
            return "2~3M";
        }
        if (inMB <= 4) {
            return "3~4M";
        }
        if (inMB <= 5) {
            return "4~5M";
        }
        if (inMB <= 8) {
            return "5~8M";
        }
        if (inMB <= 12) {
            return "8~12M";
        }
        return ">12M";
    }


    /**
     * The action may be null, as onBackPressed and onDestroy pass.
     */
    private void runAfterCheck(Runnable acton){
        CheckRunner.runWhenReady(this, acton);
    }

    @Override
    public void onDestroy() {
        // The null CheckRunner call comes before release, and the observer is then detached and
        // the reference dropped.
        runAfterCheck(null);
        CheckRunner.release();
        if (diyModule != null) {
            diyModule.detach(this);
            diyModule = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDiyBack(int state) {

    }

    @Override
    public void onDiyDone(String path, boolean isSlide) {

    }

    /**
     * Clears the filtered cover on the flow and reloads the cover image from it.
     */
    @Override
    public void onDiyCover(int coverType, boolean hasDIYed, String path) {
        final DiyFlow flow = diyModule.diyFlow();
        flow.setFilteredCover(null);
        if (usingKeyFrame) {
            CoverLoader.loadCover(flow,((ImageView) findViewById(R.id.cover)));
        } else {
            CoverLoader.loadCover(flow,((ImageView) findViewById(R.id.cover)));
        }
    }

    /**
     * The screen closes as soon as the module reports that publishing is starting.
     */
    @Override
    public void onDiyStarting() {
        finish();
    }

    /**
     * Also closes when the module reports a post under way.
     */
    @Override
    public void onDiyPosting(Object postTag) {
        finish();
    }

}
