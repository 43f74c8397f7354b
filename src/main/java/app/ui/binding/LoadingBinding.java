/*
 * Binds an already inflated loading layout with a ConstraintLayout root to its container and
 * progress bar. bind looks them up in order and names the first missing id in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class LoadingBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout container;

  public final ProgressBar progress;

  /**
   * Holds the same object as rootView; it is set from the root in bind, not found by id.
   */
  public final ConstraintLayout content;

  private LoadingBinding(ConstraintLayout rootView, LinearLayout container, ProgressBar progress,
      ConstraintLayout content) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.content = content;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.loadingContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.loadingProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks to the missing-view path. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      return new LoadingBinding((ConstraintLayout) rootView, container, progress, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
