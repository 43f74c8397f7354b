/*
 * Runs the moment camera capture screen on the base activity's state machine. Once the model is
 * ready it switches to state 2, for which setupUiForState inflates the content-container layout;
 * any other state uses the base layout.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.mamu.lite.R;

public class ActivityMomentCameraCapture extends FragmentActivityBase {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(getSchemaView());
  }

  @Override
  public void onUiStateWillChange(int oldState, int newState) {

  }

  @Override
  public void onUiStateDidChange(int oldState, int newState) {
    if (newState == 2) {
      getSupportFragmentManager().findFragmentByTag("MomentCameraCapture");
    }
  }

  @Override
  public View setupUiForState(int state) {
    if (state == 2) {
      return getLayoutInflater().inflate(R.layout.layout_content_container, null);
    }
    return super.setupUiForState(state);
  }

  @Override
  public void onModelInitialized() {
    // The model must be initialized before state 2 is entered, so the switch happens here rather
    // than in onCreate.
    switchToState(2);
  }

}
