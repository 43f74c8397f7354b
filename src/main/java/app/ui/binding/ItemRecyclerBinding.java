/*
 * Gives typed access to a list-item layout with a LinearLayout root. The root holds an icon, a
 * title and a subtitle, a nested RecyclerView, a footer and a caption. inflate inflates
 * LayoutIds.itemRecycler against the given parent and delegates to bind. bind resolves six ids in
 * order and returns an instance with final fields, or names the first missing id in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ItemRecyclerBinding {
  /**
   * The root is stored privately; callers reach only the public child fields.
   */
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final RecyclerView list;

  public final LinearLayout footer;

  public final TextView caption;

  private ItemRecyclerBinding(LinearLayout rootView, ImageView icon, TextView title,
      TextView subtitle, RecyclerView list, LinearLayout footer, TextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
    this.footer = footer;
    this.caption = caption;
  }

  /**
   * The only inflate overload here takes the parent explicitly. It may be null only when
   * attachToParent is false, since attaching calls addView on it.
   */
  public static ItemRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.recyclerItemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.recyclerItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.recyclerItemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.recyclerItemList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The footer id is also looked up by ItemStatsBinding and ItemTitleBinding. Each search is
      // limited to its own root, so the shared id does not interfere.
      id = ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.recyclerItemCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root cast runs after all six lookups succeed, so a root of another type throws
      // ClassCastException only then.
      return new ItemRecyclerBinding((LinearLayout) rootView, icon, title, subtitle, list, footer,
          caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
