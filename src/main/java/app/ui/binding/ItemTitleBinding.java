/*
 * Gives typed access to an item layout with a LinearLayout root holding three TextViews and a
 * LinearLayout footer. The inflate overloads inflate LayoutIds.itemTitle and delegate to bind.
 * bind finds the four children in order and builds an instance with final fields, or names the
 * first missing id in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ItemTitleBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  public final TextView caption;

  public final LinearLayout footer;

  private ItemTitleBinding(LinearLayout rootView, TextView title, TextView subtitle,
      TextView caption, LinearLayout footer) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.footer = footer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTitleBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // title is read from the itemHeadline id and subtitle from itemLabel. ItemStatsBinding
      // stores those same ids as subtitle and label.
      id = ViewIds.itemHeadline;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.itemLabel;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.itemCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The footer lookup was the last check, so reaching here means all four children exist; only
      // the root cast can still fail.
      return new ItemTitleBinding((LinearLayout) rootView, title, subtitle, caption, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
