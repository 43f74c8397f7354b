/*
 * Binds a RelativeLayout-rooted layout to its ImageView and RobotoRegularTextView and exposes both
 * as final fields. inflate loads the layout, optionally adds it to parent, and returns the result
 * of bind. bind throws if either child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class ImageTextBinding {
  private final RelativeLayout rootView;

  public final RobotoRegularTextView descriptionText;

  public final ImageView imageView;

  private ImageTextBinding(RelativeLayout rootView, ImageView imageView,
      RobotoRegularTextView descriptionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
  }

  /**
   * The image is checked before the text. Whichever lookup first returns null leaves its ID in id,
   * so a missing itemText yields a message naming ResourceIds2.itemText.
   */
  public static ImageTextBinding bind(View view) {
    int id = ResourceIds2.itemImage;
    ImageView imageView = ViewFinder.findView(view,id);
    if (imageView != null) {
      id = ResourceIds2.itemText;
      RobotoRegularTextView descriptionText = ViewFinder.findView(view,id);
      if (descriptionText != null) {
        return new ImageTextBinding((RelativeLayout) view,
                                    imageView,
                                    descriptionText);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.imageText;
    // Inflating with false and calling addView afterwards means parent only supplies layout
    // parameters during inflation; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(resourceId,parent,false);
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

}
