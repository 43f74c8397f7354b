/*
 * Binds one list-style screen layout to typed view fields so callers reach each child without
 * searching. inflate creates the layout and hands its root to bind. bind finds eight children in a
 * fixed order, passing two included sub-layouts to their own binding classes along the way. The
 * object is built only after every lookup succeeds; otherwise bind throws with the missing view's
 * resource name.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class ListScreenBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps an included view with InputBarBinding; topBarBinding wraps another included view with
   * CountItemBinding.
   */
  @NonNull
  public final InputBarBinding bottomBarBinding;

  @NonNull
  public final RobotoRegularTextView emptyText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final CountItemBinding topBarBinding;

  private ListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull RecyclerView listView,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull CountItemBinding topBarBinding, @NonNull InputBarBinding bottomBarBinding,
      @NonNull RobotoRegularTextView emptyText, @NonNull RobotoMediumTextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.listView = listView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.topBarBinding = topBarBinding;
    this.bottomBarBinding = bottomBarBinding;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  /**
   * The LinearLayout root that bind received.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout root rather than the parent, then attaches
   * with addView when asked, which needs parent to be non-null. parent still supplies layout
   * params for the root.
   */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492956, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets the first failed lookup skip straight to the throw, with id still
   * naming the view that was not found. A rootView that is not a LinearLayout makes the final cast
   * throw ClassCastException.
   */
  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296787;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = 2131297314;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297593;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298246;
      View topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and handed to their binding's bind.
      CountItemBinding topBarBinding = CountItemBinding.bind(topBarView);

      id = 2131298248;
      View bottomBarView = rootView.findViewById(id);
      if (bottomBarView == null) {
        break missingId;
      }
      InputBarBinding bottomBarBinding = InputBarBinding.bind(bottomBarView);

      id = 2131298289;
      RobotoRegularTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Looked up through R.id rather than a plain number, and assigned to a RobotoMediumTextView,
      // so the view found must be of that class.
      id = R.id.title;
      RobotoMediumTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ListScreenBinding((LinearLayout) rootView, avatarImage, listView, headerLayout,
          footerLayout, topBarBinding, bottomBarBinding, emptyText, titleText);
    }
    // Reached only by a break; the exception names the first id, in lookup order, whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
