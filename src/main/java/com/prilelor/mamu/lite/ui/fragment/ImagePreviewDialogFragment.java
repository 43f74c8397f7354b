/*
 * Shows one image file full screen in a dialog, using the path taken from the fragment arguments.
 * Glide loads the file with disk and memory caching off, so a file rewritten at the same path
 * shows its new contents. The close view dismisses the dialog even after state has been saved.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilelor.mamu.lite.R;

import java.io.File;

public class ImagePreviewDialogFragment extends DialogFragment {
    private static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    private String imagePath;
    private ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments bundle to hold the file path under EXTRA_IMAGE_PATH.
        imagePath = getArguments().getString(EXTRA_IMAGE_PATH);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.screen_all_dialog_180);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.vt_image);
        view.findViewById(R.id.vt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The path is used as it stands, through Uri.fromFile.
        Glide.with(getActivity()).load(Uri.fromFile(new File(imagePath)))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to full screen. This is done here, after the dialog and its
        // window exist, so the match-parent size replaces the default dialog size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
