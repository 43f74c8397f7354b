/*
 * Gathers the parts of a code-entry layout rooted in a LinearLayout: a VerificationCodeEditText,
 * three TextViews and an inner LinearLayout. bind resolves them in the order codeInput, hintText,
 * timerText, resendText, container. It builds the binding only when all five are present;
 * otherwise it throws, naming the first missing one. inflate hands the freshly loaded root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jkb.vcedittext.VerificationCodeEditText;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class VerificationCodeBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final VerificationCodeEditText codeInput;

  public final TextView hintText;

  public final TextView resendText;

  public final TextView timerText;

  /**
   * The constructor takes its parameters in lookup order, with container last, which differs from
   * the field declaration order; bind passes its arguments in this constructor order.
   */
  private VerificationCodeBinding(LinearLayout rootView, VerificationCodeEditText codeInput,
      TextView hintText, TextView timerText, TextView resendText, LinearLayout container) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.container = container;
  }

  public static VerificationCodeBinding bind(View view) {
    int id = ResourceIds2.codeInput;
    VerificationCodeEditText codeInput = ViewFinder.findView(view,id);
    if (codeInput != null) {
      id = ResourceIds2.hintText;
      TextView hintText = ViewFinder.findView(view,id);
      if (hintText != null) {
        id = ResourceIds2.timerText;
        TextView timerText = ViewFinder.findView(view,id);
        if (timerText != null) {
          id = ResourceIds2.resendText;
          TextView resendText = ViewFinder.findView(view,id);
          if (resendText != null) {
            id = ResourceIds2.codeContainer;
            LinearLayout container = ViewFinder.findView(view,id);
            if (container != null) {
              return new VerificationCodeBinding((LinearLayout) view,
                                                 codeInput,
                                                 hintText,
                                                 timerText,
                                                 resendText,
                                                 container);
            }
          }
        }
      }
    }
    // id was overwritten before each lookup, so it identifies the one that failed; a missing
    // resendText gives a message ending in that resource's name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static VerificationCodeBinding inflate(LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static VerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.verificationCode;
    View root = inflater.inflate(resourceId,parent,false);
    // Requires a non-null parent when attachToParent is true.
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

}
