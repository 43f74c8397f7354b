/*
 * Builds two 0 to 100 volume bars, for track 0 and track 1, a tappable music name that asks the
 * activity to pick music, and a remove label that asks it to clear the music. Drags on a bar go
 * straight to activity.setTrackVolume. refresh reads the flow's originalAudio and selectedMusic
 * back into the bars and the name, and disables and zeroes a bar whose track is absent.
 */
package com.prilelor.mamu.lite.ui.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prilelor.mamu.lite.ui.activity.ActivityVideoEditor;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.video.R;

/**
 * The editor's music tab: the volumes of the video's own sound (track 0) and of the picked music
 * (track 1), the picked music's name, and changing or removing the music.
 */
public class MusicTabController extends EditorTab {

    private SeekBar originalVolume;
    private SeekBar musicVolume;
    private TextView musicName;

    public MusicTabController(ActivityVideoEditor activity) {
        super(activity);
    }

    @Override
    protected int titleRes() {
        return R.string.editor_tab_music;
    }

    @Override
    protected View createContentView() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        originalVolume = volumeBar(0);
        musicVolume = volumeBar(1);
        musicName = new TextView(activity);
        musicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.pickMusic();
            }
        });
        TextView remove = new TextView(activity);
        remove.setText(R.string.editor_remove_music);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.clearMusic();
            }
        });
        content.addView(originalVolume);
        content.addView(musicVolume);
        content.addView(musicName);
        content.addView(remove);
        // This must follow the creation of both bars and the name, since refresh uses all three.
        refresh();
        return content;
    }

    private SeekBar volumeBar(final int track) {
        SeekBar bar = new SeekBar(activity);
        bar.setMax(100);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are passed on: refresh's setProgress calls also fire this
                // listener, with fromUser false, and skipping them keeps refresh from writing
                // volumes back.
                if (fromUser) {
                    // Progress maps to a 0 to 1 volume; for example, 50 becomes 0.5f.
                    activity.setTrackVolume(track, progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    @Override
    protected void refresh() {
        DiyFlow flow = activity.getFlow();
        originalVolume.setEnabled(flow.originalAudio() != null);
        // A volume of 0.75 shows as Math.round(75.0) = 75; with no original audio the bar is
        // disabled at 0.
        originalVolume.setProgress(flow.originalAudio() == null ? 0 : Math.round(flow.originalAudio().volume * 100));
        musicVolume.setEnabled(flow.selectedMusic() != null);
        musicVolume.setProgress(flow.selectedMusic() == null ? 0 : Math.round(flow.selectedMusic().volume * 100));
        musicName.setText(flow.selectedMusic() == null ? "" : flow.selectedMusic().title);
    }
}
