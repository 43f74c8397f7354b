package com.prilelor.livevoice.model.voicerecord;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.events.EventMessage;

import java.io.File;
import java.io.IOException;

/**
 * Records the voice intro from the microphone while it runs: starting it begins a recording into
 * the cache's SoundRecorder/Voice_Record.mp4 (the file the record dialog and the web bridge play
 * and upload) and posts event 50 with the start time; stopping it ends the recording, keeps its
 * length in ms (AppPreferences.getLastValue) and posts event 51.
 */
public class RecordingService extends Service {

    private MediaRecorder mRecorder;
    private long mStartTime;

    /** The one file every recording is written to; a new take overwrites the last. */
    public static File recordFile(android.content.Context context) {
        return new File(context.getCacheDir() + "/SoundRecorder/Voice_Record.mp4");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mRecorder == null) {
            startRecording();
        }
        return START_NOT_STICKY;
    }

    private void startRecording() {
        File file = recordFile(this);
        file.getParentFile().mkdirs();
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        mRecorder.setOutputFile(file.getAbsolutePath());
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            stopSelf();
            return;
        }
        mStartTime = System.currentTimeMillis();
        AppPreferences.setLastValue(0L);
        EventBus.getEventBus().sendEvent(EventMessage.ofTimeValue(mStartTime));
    }

    @Override
    public void onDestroy() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException tooShort) {
                tooShort.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
            AppPreferences.setLastValue(System.currentTimeMillis() - mStartTime);
            EventBus.getEventBus().sendEvent(EventMessage.ofType(51L));
        }
        super.onDestroy();
    }
}
