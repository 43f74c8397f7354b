/*
 * Binds a message list layout: a top icon and title, an info icon, two count rows used as header
 * and footer, a content view, a LoadMoreRecyclerView and a bottom bar. bind resolves the eight
 * children in a fixed order, wrapping the two count rows with CountItemBinding.bind and the
 * content view with FooterBinding.bind, and the constructor stores them. inflate only creates the
 * tree and delegates to bind.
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
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.ui.binding.FooterBinding;

public final class MessageListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FooterBinding contentLayout;

  @NonNull
  public final CountItemBinding footerLayout;

  @NonNull
  public final CountItemBinding headerLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView title;

  /**
   * headerLayout and footerLayout are both CountItemBinding, and icon and infoIcon are both
   * ImageView. Swapping those arguments here would compile without error, so the call in bind must
   * keep this exact order.
   */
  private MessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CountItemBinding headerLayout, @NonNull TextView title,
      @NonNull ImageView infoIcon, @NonNull FooterBinding contentLayout,
      @NonNull LoadMoreRecyclerView recyclerView, @NonNull CountItemBinding footerLayout,
      @NonNull LinearLayout bottomBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.title = title;
    this.infoIcon = infoIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492974, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296956;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      CountItemBinding headerLayoutBinding = CountItemBinding.bind(headerLayout);

      id = 2131297331;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Unlike the lookups around it, this id is read by name from the app's R class. The failure
      // path handles it the same way as the others.
      id = R.id.info;
      ImageView infoIcon = (ImageView) rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131297550;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      FooterBinding contentLayoutBinding = FooterBinding.bind(contentLayout);

      id = 2131297625;
      LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297771;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested bind searches only inside this footer view. It can therefore look for the same
      // inner ids as the header row without finding the header's views.
      CountItemBinding footerLayoutBinding = CountItemBinding.bind(footerLayout);

      id = 2131298580;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other type makes this cast throw
      // ClassCastException, even though all the lookups have already succeeded.
      return new MessageListBinding((LinearLayout) rootView, icon, headerLayoutBinding, title,
          infoIcon, contentLayoutBinding, recyclerView, footerLayoutBinding, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
