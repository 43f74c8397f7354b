/*
 * Holds references into a RelativeLayout-rooted page: two ImageViews, two included layouts wrapped
 * as IncludedProfileBinding and IncludedHeaderBinding, two LinearLayouts, two
 * RobotoMediumTextViews, a PagerSlidingTabStrip and an RtlViewPager. bind performs ten lookups in
 * sequence, each guarded by a null check. It either returns a complete binding or throws with the
 * name of the first ID it could not find. inflate loads the layout resource and routes its root
 * through bind, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.uikit.textview.RobotoMediumTextView;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class SlidingTabPagerBinding {
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID ResourceIds2.backImage.
   */
  public final ImageView avatarImage;

  public final LinearLayout bottomLayout;

  public final ImageView coverImage;

  public final IncludedHeaderBinding header;

  public final LinearLayout infoLayout;

  /**
   * Binding built by IncludedProfileBinding.bind over the view with ID ResourceIds2.profile.
   */
  public final IncludedProfileBinding profile;

  /**
   * Filled from ResourceIds2.pageTitle, while nameText comes from ResourceIds2.nameText.
   */
  public final RobotoMediumTextView subtitleText;

  public final PagerSlidingTabStrip tabStrip;

  public final RobotoMediumTextView nameText;

  public final RtlViewPager viewPager;

  /**
   * Arguments are taken in lookup order rather than field declaration order, and bind relies on
   * this order when it calls the constructor.
   */
  private SlidingTabPagerBinding(RelativeLayout rootView, ImageView avatarImage,
      IncludedProfileBinding profile, ImageView coverImage, IncludedHeaderBinding header,
      LinearLayout infoLayout, RobotoMediumTextView nameText,PagerSlidingTabStrip tabStrip,RobotoMediumTextView subtitleText,
      LinearLayout bottomLayout, RtlViewPager viewPager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.profile = profile;
    this.coverImage = coverImage;
    this.header = header;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.tabStrip = tabStrip;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
  }

  public static SlidingTabPagerBinding bind(View view) {
    int id = ResourceIds2.backImage;
    ImageView avatarImage = ViewFinder.findView(view,id);
    if (avatarImage != null) {
      id = ResourceIds2.profile;
      View profile = ViewFinder.findView(view,id);
      if (profile != null) {
        // The profile and header bindings are created as soon as their views are found, ahead of
        // the remaining lookups, so their own bind calls run even when a later lookup fails.
        IncludedProfileBinding profileBinding = IncludedProfileBinding.bind(profile);
        id = ResourceIds2.coverImage;
        ImageView coverImage = ViewFinder.findView(view,id);
        if (coverImage != null) {
          id = ResourceIds2.pageHeader;
          View header = ViewFinder.findView(view,id);
          if (header != null) {
            IncludedHeaderBinding headerBinding = IncludedHeaderBinding.bind(header);
            id = ResourceIds2.infoLayout;
            LinearLayout infoLayout = ViewFinder.findView(view,id);
            if (infoLayout != null) {
              id = ResourceIds2.nameText;
              RobotoMediumTextView nameText = ViewFinder.findView(view,id);
              if (nameText != null) {
                id = ResourceIds2.tabStrip;
                // The tab strip and the pager are separate views found under ResourceIds2.tabStrip
                // and ResourceIds2.tabPager, and this class does not link them.
                PagerSlidingTabStrip tabStrip = ViewFinder.findView(view,id);
                if (tabStrip != null) {
                  id = ResourceIds2.pageTitle;
                  RobotoMediumTextView subtitleText = ViewFinder.findView(view,id);
                  if (subtitleText != null) {
                    id = ResourceIds2.bottomLayout;
                    LinearLayout bottomLayout = ViewFinder.findView(view,id);
                    if (bottomLayout != null) {
                      id = ResourceIds2.tabPager;
                      RtlViewPager viewPager = ViewFinder.findView(view,id);
                      if (viewPager != null) {
                        return new SlidingTabPagerBinding((RelativeLayout) view,
                                                          avatarImage,
                                                          profileBinding,
                                                          coverImage,
                                                          headerBinding,
                                                          infoLayout,
                                                          nameText,
                                                          tabStrip,
                                                          subtitleText,
                                                          bottomLayout,
                                                          viewPager);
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
    // id names the lookup that returned null; a layout missing ResourceIds2.bottomLayout, for
    // instance, produces a message carrying that resource's name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static SlidingTabPagerBinding inflate(LayoutInflater inflater) {
    // Creates a detached root, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static SlidingTabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.slidingTabPager;
    View root = inflater.inflate(resourceId,parent,false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

}
