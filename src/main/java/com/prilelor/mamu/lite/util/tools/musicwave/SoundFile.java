package com.prilelor.mamu.lite.util.tools.musicwave;

/**
 * The waveform of a music file, which the music bars (ui.view.musicbar) draw their bars from.
 * Nothing in this version hands them one (their field stays unset and they draw even bars), so it
 * carries nothing yet.
 */
public class SoundFile {
}
