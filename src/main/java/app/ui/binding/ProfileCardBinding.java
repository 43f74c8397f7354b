/*
 * Gives typed, non-null access to the 25 child views of one layout rooted at a RelativeLayout,
 * including three numbered image and text pairs and a PAGView. inflate builds the tree from
 * LayoutIds.profileCard and passes it to bind. bind looks every view up by id in a fixed order,
 * stops at the first missing one and throws with its resource name, and otherwise fills the
 * private constructor. Callers then read the public final fields, and nothing is looked up again
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.uikit.textview.NenoRobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import org.libpag.PAGView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class ProfileCardBinding {
    /**
     * Holds the root as cast in bind; it is the only field not obtained through a findViewById
     * call.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RobotoRegularTextView age;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * desc and fansCount use RobotoBoldTextView, nick uses NenoRobotoBoldTextView and the other
     * text fields use RobotoRegularTextView; the widget class in the layout must match each
     * field's type, because bind assigns findViewById results straight into typed locals.
     */
    @NonNull
    public final RobotoBoldTextView desc;

    @NonNull
    public final RobotoBoldTextView fansCount;

    @NonNull
    public final RobotoRegularTextView gLive;

    @NonNull
    public final RobotoRegularTextView lanAge;

    @NonNull
    public final RobotoRegularTextView lanFramed;

    @NonNull
    public final ImageView male;

    @NonNull
    public final CircleImageView myUserImage;

    @NonNull
    public final RelativeLayout myfansLl;

    @NonNull
    public final LinearLayout nickAgeLl;

    /**
     * Declared after nickAgeLl and also looked up after it in bind; field order, parameter order
     * and lookup order are kept in step throughout this class.
     */
    @NonNull
    public final NenoRobotoBoldTextView nick;

    @NonNull
    public final ImageView nobleImage;

    @NonNull
    public final LinearLayout placeholder;

    @NonNull
    public final ImageView profileImage;

    /**
     * Typed as PAGView, so the layout must declare that class at this id; anything else fails in
     * bind with ClassCastException, not with the missing-view message.
     */
    @NonNull
    public final PAGView profilePg;

    /**
     * First of three image and text pairs numbered 1 to 3; bind resolves each pair image first,
     * then text, before moving to the next number.
     */
    @NonNull
    public final CircleImageView profileUser1;

    @NonNull
    public final RobotoRegularTextView profileUserTxt1;

    @NonNull
    public final CircleImageView profileUser2;

    @NonNull
    public final RobotoRegularTextView profileUserTxt2;

    @NonNull
    public final CircleImageView profileUser3;

    @NonNull
    public final RobotoRegularTextView profileUserTxt3;

    @NonNull
    public final LinearLayout userLister;

    /**
     * Private, so instances come only from bind, which has checked every argument for null. Many
     * parameters share a type, so swapping two of them in the call would still compile; keep the
     * call in bind in the same order as this list.
     */
    private ProfileCardBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegularTextView age,
            @NonNull ImageView badgeIcon, @NonNull LinearLayout badgeLayout,
            @NonNull LinearLayout bottomLayout, @NonNull RobotoBoldTextView desc,
            @NonNull RobotoBoldTextView fansCount, @NonNull RobotoRegularTextView gLive,
            @NonNull RobotoRegularTextView lanAge, @NonNull RobotoRegularTextView lanFramed,
            @NonNull ImageView male,
            @NonNull CircleImageView myUserImage, @NonNull RelativeLayout myfansLl,
            @NonNull LinearLayout nickAgeLl, @NonNull NenoRobotoBoldTextView nick,
            @NonNull ImageView nobleImage, @NonNull LinearLayout placeholder,
            @NonNull ImageView profileImage, @NonNull PAGView profilePg,
            @NonNull CircleImageView profileUser1, @NonNull RobotoRegularTextView profileUserTxt1,
            @NonNull CircleImageView profileUser2, @NonNull RobotoRegularTextView profileUserTxt2,
            @NonNull CircleImageView profileUser3, @NonNull RobotoRegularTextView profileUserTxt3,
            @NonNull LinearLayout userLister) {
        this.rootView = rootView;
        this.age = age;
        this.badgeIcon = badgeIcon;
        this.badgeLayout = badgeLayout;
        this.bottomLayout = bottomLayout;
        this.desc = desc;
        this.fansCount = fansCount;
        this.gLive = gLive;
        this.lanAge = lanAge;
        this.lanFramed = lanFramed;
        this.male = male;
        this.myUserImage = myUserImage;
        this.myfansLl = myfansLl;
        this.nickAgeLl = nickAgeLl;
        this.nick = nick;
        this.nobleImage = nobleImage;
        this.placeholder = placeholder;
        this.profileImage = profileImage;
        this.profilePg = profilePg;
        this.profileUser1 = profileUser1;
        this.profileUserTxt1 = profileUserTxt1;
        this.profileUser2 = profileUser2;
        this.profileUserTxt2 = profileUserTxt2;
        this.profileUser3 = profileUser3;
        this.profileUserTxt3 = profileUserTxt3;
        this.userLister = userLister;
    }

    /**
     * Only the three-argument overload exists here; pass a null parent only with attachToParent
     * false, since attaching calls addView on the parent.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so the parent, when given, only supplies layout params for the
        // root; attaching is done by hand on the next lines.
        View root = inflater.inflate(LayoutIds.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any failed check breaks out of this labeled block to the throw after it, carrying the
        // failing id in id; the return at its end is the only way out that does not throw.
        missingId: {
            // The first missing view ends the search, so if both age and desc are absent only age
            // is named in the exception.
            id = IdRes.age;
            RobotoRegularTextView age = rootView.findViewById(id);
            if (age == null) {
                break missingId;
            }

            id = IdRes.badgeIcon;
            ImageView badgeIcon = rootView.findViewById(id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = IdRes.badgeLayout;
            LinearLayout badgeLayout = rootView.findViewById(id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = IdRes.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = IdRes.desc;
            RobotoBoldTextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = IdRes.fansCount;
            RobotoBoldTextView fansCount = rootView.findViewById(id);
            if (fansCount == null) {
                break missingId;
            }

            id = IdRes.gLive;
            RobotoRegularTextView gLive = rootView.findViewById(id);
            if (gLive == null) {
                break missingId;
            }

            id = IdRes.lanAge;
            RobotoRegularTextView lanAge = rootView.findViewById(id);
            if (lanAge == null) {
                break missingId;
            }

            id = IdRes.lanFramed;
            RobotoRegularTextView lanFramed = rootView.findViewById(id);
            if (lanFramed == null) {
                break missingId;
            }

            id = IdRes.male;
            ImageView male = rootView.findViewById(id);
            if (male == null) {
                break missingId;
            }

            id = IdRes.myUserImage;
            CircleImageView myUserImage = rootView.findViewById(id);
            if (myUserImage == null) {
                break missingId;
            }

            id = IdRes.myfansLl;
            RelativeLayout myfansLl = rootView.findViewById(id);
            if (myfansLl == null) {
                break missingId;
            }

            id = IdRes.nickAgeLl;
            LinearLayout nickAgeLl = rootView.findViewById(id);
            if (nickAgeLl == null) {
                break missingId;
            }

            id = IdRes.nick;
            NenoRobotoBoldTextView nick = rootView.findViewById(id);
            if (nick == null) {
                break missingId;
            }

            id = IdRes.nobleImage;
            ImageView nobleImage = rootView.findViewById(id);
            if (nobleImage == null) {
                break missingId;
            }

            id = IdRes.placeholder;
            LinearLayout placeholder = rootView.findViewById(id);
            if (placeholder == null) {
                break missingId;
            }

            id = IdRes.profileImage;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = IdRes.profilePg;
            PAGView profilePg = rootView.findViewById(id);
            if (profilePg == null) {
                break missingId;
            }

            id = IdRes.profileUser1;
            CircleImageView profileUser1 = rootView.findViewById(id);
            if (profileUser1 == null) {
                break missingId;
            }

            id = IdRes.profileUserTxt1;
            RobotoRegularTextView profileUserTxt1 = rootView.findViewById(id);
            if (profileUserTxt1 == null) {
                break missingId;
            }

            id = IdRes.profileUser2;
            CircleImageView profileUser2 = rootView.findViewById(id);
            if (profileUser2 == null) {
                break missingId;
            }

            id = IdRes.profileUserTxt2;
            RobotoRegularTextView profileUserTxt2 = rootView.findViewById(id);
            if (profileUserTxt2 == null) {
                break missingId;
            }

            id = IdRes.profileUser3;
            CircleImageView profileUser3 = rootView.findViewById(id);
            if (profileUser3 == null) {
                break missingId;
            }

            id = IdRes.profileUserTxt3;
            RobotoRegularTextView profileUserTxt3 = rootView.findViewById(id);
            if (profileUserTxt3 == null) {
                break missingId;
            }

            // Last lookup; when it passes, all 25 child views are known to be non-null and
            // construction follows.
            id = IdRes.userLister;
            LinearLayout userLister = rootView.findViewById(id);
            if (userLister == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; another root type throws
            // ClassCastException here after all children were found.
            return new ProfileCardBinding((RelativeLayout) rootView, age, badgeIcon, badgeLayout,
                    bottomLayout, desc, fansCount, gLive, lanAge, lanFramed, male,
                    myUserImage, myfansLl, nickAgeLl, nick, nobleImage, placeholder, profileImage,
                    profilePg, profileUser1, profileUserTxt1, profileUser2, profileUserTxt2,
                    profileUser3, profileUserTxt3, userLister);
        }
        // Converts the failing numeric id to its package:type/entry resource name for the message;
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
