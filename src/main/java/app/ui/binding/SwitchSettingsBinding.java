/*
 * Binds a settings layout of six rows, six Switch toggles, an icon and a title, all under a
 * LinearLayout root. bind resolves them in one fixed order and stops at the first absent id,
 * throwing with that id's resource name. Both inflate overloads inflate the layout and then run
 * the same bind, so every view must be present in the layout resource. The fields are final and
 * hold references only, and toggle state lives in the Switch views themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.prilelor.uikit.textview.RobotoMediumTextView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class SwitchSettingsBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * Row containers and switches are separate fields, so a caller can react to taps on the whole
     * row as well as on the switch.
     */
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final Switch secondSwitch;

    @NonNull
    public final LinearLayout thirdRow;

    /**
     * Declared before thirdSwitch, matching the lookup order in bind rather than numeric order.
     */
    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final Switch thirdSwitch;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final Switch fourthSwitch;

    @NonNull
    public final Switch fifthSwitch;

    @NonNull
    public final LinearLayout sixthRow;

    @NonNull
    public final Switch sixthSwitch;

    @NonNull
    public final RobotoMediumTextView titleText;

    /**
     * The parameter order mirrors the call at the end of bind, where rows and switches interleave;
     * keeping the two in step avoids swapping same-typed arguments without a compile error.
     */
    private SwitchSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                                  @NonNull LinearLayout firstRow, @NonNull Switch firstSwitch,
                                  @NonNull LinearLayout secondRow, @NonNull Switch secondSwitch,
                                  @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
                                  @NonNull Switch thirdSwitch, @NonNull LinearLayout fifthRow,
                                  @NonNull Switch fourthSwitch, @NonNull Switch fifthSwitch,
                                  @NonNull LinearLayout sixthRow, @NonNull Switch sixthSwitch, @NonNull RobotoMediumTextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.firstRow = firstRow;
        this.firstSwitch = firstSwitch;
        this.secondRow = secondRow;
        this.secondSwitch = secondSwitch;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.thirdSwitch = thirdSwitch;
        this.fifthRow = fifthRow;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.sixthRow = sixthRow;
        this.sixthSwitch = sixthSwitch;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchSettingsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup jumps out of this block with id unchanged, so the exception after it
        // always names the view that was missing.
        missingId: {
            // Lookups run top to bottom: if fourth_row and fifth_switch are both missing, the
            // break at fourth_row happens first and only fourth_row is reported.
            id = IdRes.icon_view;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.first_row;
            LinearLayout firstRow = rootView.findViewById(id);
            if (firstRow == null) {
                break missingId;
            }

            id = IdRes.first_switch;
            // The generic findViewById casts to Switch at this assignment, so a view of another
            // type under first_switch throws ClassCastException here.
            Switch firstSwitch = rootView.findViewById(id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = IdRes.second_row;
            LinearLayout secondRow = rootView.findViewById(id);
            if (secondRow == null) {
                break missingId;
            }

            id = IdRes.second_switch;
            Switch secondSwitch = rootView.findViewById(id);
            if (secondSwitch == null) {
                break missingId;
            }

            id = IdRes.third_row;
            LinearLayout thirdRow = rootView.findViewById(id);
            if (thirdRow == null) {
                break missingId;
            }

            id = IdRes.fourth_row;
            // Looked up before third_switch, so a missing fourth_row is reported even if
            // third_switch is also absent.
            LinearLayout fourthRow = rootView.findViewById(id);
            if (fourthRow == null) {
                break missingId;
            }

            id = IdRes.third_switch;
            Switch thirdSwitch = rootView.findViewById(id);
            if (thirdSwitch == null) {
                break missingId;
            }

            id = IdRes.fifth_row;
            LinearLayout fifthRow = rootView.findViewById(id);
            if (fifthRow == null) {
                break missingId;
            }

            id = IdRes.fourth_switch;
            Switch fourthSwitch = rootView.findViewById(id);
            if (fourthSwitch == null) {
                break missingId;
            }

            id = IdRes.fifth_switch;
            Switch fifthSwitch = rootView.findViewById(id);
            if (fifthSwitch == null) {
                break missingId;
            }

            id = IdRes.sixth_row;
            LinearLayout sixthRow = rootView.findViewById(id);
            if (sixthRow == null) {
                break missingId;
            }

            id = IdRes.sixth_switch;
            Switch sixthSwitch = rootView.findViewById(id);
            if (sixthSwitch == null) {
                break missingId;
            }

            id = IdRes.title_text;
            RobotoMediumTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only after all fourteen views were found; the cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new SwitchSettingsBinding((LinearLayout) rootView, iconView, firstRow, firstSwitch, secondRow,
                    secondSwitch, thirdRow, fourthRow, thirdSwitch, fifthRow, fourthSwitch, fifthSwitch, sixthRow, sixthSwitch, titleText);
        }
        // getResourceName gives the full resource name for the id, and throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are not built until the caller adds the view
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated view itself is returned to bind; attaching is a
        // separate addView that needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.switch_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
