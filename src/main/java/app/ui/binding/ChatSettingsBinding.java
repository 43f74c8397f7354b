/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout, so callers
 * reach 23 views found under that root through public final fields instead of repeated lookups.
 * inflate and inflateAttached inflate the layout resource and pass its root to bind, and bind can
 * also be called on a root that already exists. bind looks up each view by ID and throws a
 * NullPointerException naming the first ID it cannot find. It calls the private constructor only
 * after every lookup succeeded, so no field of an instance is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class ChatSettingsBinding {
   /**
    * Private, so bind is the only way to get an instance. The arguments come in the same order in
    * which bind looks them up. There are five ImageView and five RobotoRegularTextView parameters,
    * so swapping two of them still compiles; the order here must stay matched to the call in bind.
    */
   private ChatSettingsBinding(@NonNull final LinearLayout rootView,
       @NonNull final ImageView backIcon, @NonNull final RobotoRegularTextView titleText,
       @NonNull final EditText inputField, @NonNull final ImageView closeIcon,
       @NonNull final RelativeLayout headerLayout,
       @NonNull final RobotoRegularTextView subtitleText, @NonNull final ImageView menuIcon,
       @NonNull final LinearLayout actionsLayout, @NonNull final RobotoMediumTextView confirmText,
       @NonNull final RobotoRegularTextView hintText, @NonNull final RobotoRegularTextView statusText,
       @NonNull final ImageView avatarImage, @NonNull final RelativeLayout footerLayout,
       @NonNull final ImageView sendIcon, @NonNull final RecyclerView itemList,
       @NonNull final NestedScrollView scrollContainer,
       @NonNull final AppCompatCheckBox agreeCheckBox, @NonNull final RelativeLayout overlayLayout,
       @NonNull final View dividerView, @NonNull final RobotoRegularTextView infoText,
       @NonNull final RobotoMediumTextView tipText, @NonNull final LinearLayout bottomBar,
       @NonNull final EditText searchInput) {
      // Each field is set exactly once from the argument of the same name, and all fields are
      // final, so a binding never changes after construction.
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.titleText = titleText;
      this.inputField = inputField;
      this.closeIcon = closeIcon;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.menuIcon = menuIcon;
      this.actionsLayout = actionsLayout;
      this.confirmText = confirmText;
      this.hintText = hintText;
      this.statusText = statusText;
      this.avatarImage = avatarImage;
      this.footerLayout = footerLayout;
      this.sendIcon = sendIcon;
      this.itemList = itemList;
      this.scrollContainer = scrollContainer;
      this.agreeCheckBox = agreeCheckBox;
      this.overlayLayout = overlayLayout;
      this.dividerView = dividerView;
      this.infoText = infoText;
      this.tipText = tipText;
      this.bottomBar = bottomBar;
      this.searchInput = searchInput;
   }

   /**
    * The layout root, kept private and returned by getRootView. It is the very view passed to
    * bind, cast to LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Being final fixes which view each field refers to, but the views themselves stay mutable;
    * callers change text, visibility and listeners through these references.
    */
   @NonNull
   public final ImageView avatarImage;

   @NonNull
   public final LinearLayout actionsLayout;

   @NonNull
   public final EditText inputField;

   @NonNull
   public final ImageView backIcon;

   @NonNull
   public final ImageView closeIcon;

   @NonNull
   public final NestedScrollView scrollContainer;

   @NonNull
   public final RelativeLayout headerLayout;

   @NonNull
   public final AppCompatCheckBox agreeCheckBox;

   @NonNull
   public final RelativeLayout overlayLayout;

   @NonNull
   public final LinearLayout bottomBar;

   @NonNull
   public final ImageView sendIcon;

   @NonNull
   public final EditText searchInput;

   @NonNull
   public final View dividerView;

   @NonNull
   public final RobotoRegularTextView statusText;

   @NonNull
   public final RobotoMediumTextView confirmText;

   @NonNull
   public final RobotoRegularTextView subtitleText;

   @NonNull
   public final RobotoMediumTextView tipText;

   @NonNull
   public final RobotoRegularTextView titleText;

   @NonNull
   public final RobotoRegularTextView infoText;

   @NonNull
   public final RobotoRegularTextView hintText;

   /**
    * Held like any other view; this binding attaches no adapter to it.
    */
   @NonNull
   public final RecyclerView itemList;

   @NonNull
   public final ImageView menuIcon;

   @NonNull
   public final RelativeLayout footerLayout;

   /**
    * Walks a fixed list of IDs, going one nesting level deeper for each view found, and builds the
    * binding only when all 23 are present. viewId is set before every lookup, so when one returns
    * null, control falls out of all the nested ifs to the error code with that ID still in viewId.
    * Example: if the views under IdRes.s and IdRes.t exist but IdRes.y finds nothing, viewId
    * equals IdRes.y at the throw, and the message names that resource.
    */
   @NonNull
   public static ChatSettingsBinding bind(@NonNull final View view) {
      // Each required view is looked up in turn; the first missing ID is reported.
      int viewId;
      viewId = IdRes.s;
      // findViewById searches the given view and its descendants and is generic, so its result is
      // cast to the declared type on assignment. A view that has this ID but another class throws
      // ClassCastException here instead of giving null.
      ImageView backIcon = view.findViewById(viewId);
      if (backIcon != null) {
         viewId = IdRes.t;
         RobotoRegularTextView titleText = view.findViewById(viewId);
         if (titleText != null) {
            viewId = IdRes.y;
            EditText inputField = view.findViewById(viewId);
            if (inputField != null) {
               viewId = IdRes.s0;
               ImageView closeIcon = view.findViewById(viewId);
               if (closeIcon != null) {
                  viewId = IdRes.p1;
                  RelativeLayout headerLayout = view.findViewById(viewId);
                  if (headerLayout != null) {
                     viewId = IdRes.q1;
                     RobotoRegularTextView subtitleText = view.findViewById(viewId);
                     if (subtitleText != null) {
                        viewId = IdRes.r1;
                        ImageView menuIcon = view.findViewById(viewId);
                        if (menuIcon != null) {
                           viewId = IdRes.H1;
                           LinearLayout actionsLayout = view.findViewById(viewId);
                           if (actionsLayout != null) {
                              viewId = IdRes.H3;
                              RobotoMediumTextView confirmText = view.findViewById(viewId);
                              if (confirmText != null) {
                                 viewId = IdRes.i4;
                                 RobotoRegularTextView hintText = view.findViewById(viewId);
                                 if (hintText != null) {
                                    viewId = IdRes.z5;
                                    RobotoRegularTextView statusText = view.findViewById(viewId);
                                    if (statusText != null) {
                                       viewId = IdRes.A5;
                                       ImageView avatarImage = view.findViewById(viewId);
                                       if (avatarImage != null) {
                                          viewId = IdRes.B5;
                                          RelativeLayout footerLayout = view.findViewById(viewId);
                                          if (footerLayout != null) {
                                             viewId = IdRes.pb;
                                             ImageView sendIcon = view.findViewById(viewId);
                                             if (sendIcon != null) {
                                                viewId = IdRes.Fc;
                                                RecyclerView itemList = view.findViewById(viewId);
                                                if (itemList != null) {
                                                   // The same ID constant also appears in
                                                   // LoadMorePageBinding; the two uses do not clash
                                                   // because each lookup searches only beneath the view
                                                   // passed to this bind.
                                                   viewId = IdRes.Gd;
                                                   NestedScrollView scrollContainer = view.findViewById(viewId);
                                                   if (scrollContainer != null) {
                                                      viewId = IdRes.ag;
                                                      AppCompatCheckBox agreeCheckBox = view.findViewById(viewId);
                                                      if (agreeCheckBox != null) {
                                                         viewId = IdRes.um;
                                                         RelativeLayout overlayLayout = view.findViewById(viewId);
                                                         if (overlayLayout != null) {
                                                            viewId = IdRes.Qm;
                                                            View dividerView = view.findViewById(viewId);
                                                            if (dividerView != null) {
                                                               viewId = IdRes.Xn;
                                                               RobotoRegularTextView infoText = view.findViewById(viewId);
                                                               if (infoText != null) {
                                                                  viewId = IdRes.Ko;
                                                                  RobotoMediumTextView tipText = view.findViewById(viewId);
                                                                  if (tipText != null) {
                                                                     viewId = IdRes.Mo;
                                                                     LinearLayout bottomBar = view.findViewById(viewId);
                                                                     if (bottomBar != null) {
                                                                        viewId = IdRes.No;
                                                                        EditText searchInput = view.findViewById(viewId);
                                                                        if (searchInput != null) {
                                                                           // Reached only when all 23 lookups found a view. The
                                                                           // root is cast to LinearLayout, so bind must be
                                                                           // given a LinearLayout root, or it throws
                                                                           // ClassCastException after every view was found.
                                                                           return new ChatSettingsBinding((LinearLayout) view,
                                                                               backIcon, titleText, inputField, closeIcon,
                                                                               headerLayout, subtitleText, menuIcon, actionsLayout,
                                                                               confirmText, hintText, statusText, avatarImage,
                                                                               footerLayout, sendIcon, itemList, scrollContainer,
                                                                               agreeCheckBox, overlayLayout, dividerView,
                                                                               infoText, tipText, bottomBar, searchInput);
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Control reaches here only after a lookup returned null, and viewId then holds that
      // lookup's ID. getResourceName turns the ID into its package:type/entry name, and it throws
      // Resources.NotFoundException instead if the ID is unknown to these resources.
      final String missingId = view.getResources().getResourceName(viewId);
      // The message is the fixed prefix followed by the resource name, so the log identifies the
      // exact missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent and without attaching. The root therefore gets no layout parameters
    * from a parent, and the caller must add it to a container.
    */
   @NonNull
   public static ChatSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflateAttached(inflater, null, false);
   }

   /**
    * Inflates the layout given by LayoutIds.M and binds it. parent may be null only while
    * attachToParent is false, because attaching calls parent.addView.
    */
   @NonNull
   public static ChatSettingsBinding inflateAttached(@NonNull final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      int resourceId = LayoutIds.M;
      // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
      // A non-null parent still supplies layout parameters for that root.
      final View root = inflater.inflate(resourceId, parent, false);
      if (attachToParent) {
         // Attaching is done by hand here, and addView keeps the layout parameters set during
         // inflation. This runs before bind, so if bind throws, the root stays added to parent.
         parent.addView(root);
      }
      // The freshly inflated tree goes through the same checks as any view passed to bind
      // directly.
      return bind(root);
   }

   /**
    * Returns the same LinearLayout object that bind received as its argument.
    */
   @NonNull
   public LinearLayout getRootView() {
      return rootView;
   }
}
