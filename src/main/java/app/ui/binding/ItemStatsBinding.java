/*
 * Gives typed access to an item layout with a LinearLayout root: two TextViews, three ImageViews,
 * a label and a LinearLayout footer. The inflate overloads inflate LayoutIds.itemStats and pass
 * the root to bind. bind checks seven ids in order and builds an instance with final fields, or
 * names the first missing id in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ItemStatsBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView label;

  public final LinearLayout footer;

  private ItemStatsBinding(LinearLayout rootView, TextView title, TextView subtitle,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView label,
      LinearLayout footer) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.label = label;
    this.footer = footer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent layout params, and since attachToParent is false it
   * is returned detached.
   */
  public static ItemStatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemStats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatsBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.statsTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The subtitle field is filled from the view with id itemHeadline, the same id
      // ItemTitleBinding reads into its title field. Ids are resolved only under each binding's
      // own root, so sharing them across layouts does not clash.
      id = ViewIds.itemHeadline;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.statsIconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ViewIds.statsIconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ViewIds.statsIconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      // label comes from itemLabel. The footer below comes from the footer id that the other item
      // bindings also use.
      id = ViewIds.itemLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Casting to LinearLayout happens after all lookups, so a wrong root type surfaces only when
      // every child is present.
      return new ItemStatsBinding((LinearLayout) rootView, title, subtitle, iconOne, iconTwo,
          iconThree, label, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
