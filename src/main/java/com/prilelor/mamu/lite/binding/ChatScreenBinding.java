/*
 * Keeps direct references to the views of one screen layout, found once so callers avoid repeated
 * lookups. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and wraps included sub-layouts in their own binding classes. If any
 * child is absent, bind throws instead of returning a partly filled object, so every public field
 * is non-null.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.view.MessageRecyclerView;

import app.ui.binding.FooterBinding;

public final class ChatScreenBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Wraps an included sub-layout; footerBinding uses the same binding type for a different
   * included view.
   */
  @NonNull
  public final CountItemBinding inputBarBinding;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final MessageRecyclerView messageList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CountItemBinding footerBinding;

  @NonNull
  public final FooterBinding emptyBinding;

  private ChatScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CountItemBinding inputBarBinding,
      @NonNull ImageView infoImage, @NonNull FooterBinding emptyBinding,
      @NonNull MessageRecyclerView messageList, @NonNull CountItemBinding footerBinding,
      @NonNull LinearLayout bottomLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.inputBarBinding = inputBarBinding;
    this.infoImage = infoImage;
    this.emptyBinding = emptyBinding;
    this.messageList = messageList;
    this.footerBinding = footerBinding;
    this.bottomLayout = bottomLayout;
    this.statusText = statusText;
  }

  /**
   * The same LinearLayout that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind works on the layout root itself, then adds it by hand;
   * passing parent still gives the root layout params that suit it. attachToParent set to true
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492963, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the view currently being looked up, so the first missing view breaks out of
   * the labeled block and its resource name goes into the thrown NullPointerException. rootView
   * must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296956;
      View inputViewBinding = rootView.findViewById(id);
      if (inputViewBinding == null) {
        break missingId;
      }
      // An included layout is found as a plain View and handed to its own binding class.
      CountItemBinding inputBarBinding = CountItemBinding.bind(inputViewBinding);

      id = R.id.info;
      ImageView infoImage = rootView.findViewById(id);
      if (infoImage == null) {
        break missingId;
      }

      id = 2131297550;
      View emptyViewBinding = rootView.findViewById(id);
      if (emptyViewBinding == null) {
        break missingId;
      }
      // The included view found under this id is wrapped by FooterBinding rather than by a widget
      // type.
      FooterBinding emptyBinding = FooterBinding.bind(emptyViewBinding);

      id = 2131297625;
      MessageRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = 2131297771;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }
      CountItemBinding footerBinding = CountItemBinding.bind(footerView);

      id = 2131298580;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131298583;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new ChatScreenBinding((LinearLayout) rootView, backgroundImage, inputBarBinding,
          infoImage, emptyBinding, messageList, footerBinding, bottomLayout, statusText);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
