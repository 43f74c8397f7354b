/*
 * Holds typed references to the forty-four required children of the wheel_layout layout, whose
 * root must be a LinearLayout. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each id in a fixed order; at the first id it cannot resolve it throws a
 * NullPointerException naming that id, and otherwise it passes all views to the private
 * constructor. The fields are final and set once, so a holder either refers to every view of one
 * inflated tree or is never built. Implementing ViewBinding lets code that knows only that
 * interface reach the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelDialogView;
import com.prilelor.livevoice.ui.view.web.GlobalWebView;
import com.prilelor.mamu.lite.R;

/** Binds the multi-player wheel dialog (wheel_layout) as MultiWheelDialogLayout reads it: the setup list, the running wheel with its join, spin and cooldown, the gift box, the award screen, the result overlay and the web overlay. */
public final class WheelLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the received view to LinearLayout only after every child
     * lookup has succeeded, so a wrong root type surfaces as ClassCastException rather than as the
     * missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countDownText;

    /**
     * Typed as plain View, like every other field declared with View here (the containers, cost
     * layout and gift box button). Any view class is accepted under these ids, and callers see
     * only View methods unless they cast.
     */
    @NonNull
    public final View joinButton;

    @NonNull
    public final View coolDownLayout;

    @NonNull
    public final TextView coolDownText;

    /**
     * No adapter or layout manager is attached in this class, so the list shows nothing until a
     * caller sets them.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * App-specific view class. The view under this id must be exactly that class or a subclass; a
     * different view with the same id throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final MultiWheelDialogView wheelView;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Like every field typed TextView that is named as a button, it accepts a Button or any other
     * TextView subclass under its id. This class attaches no click listener to any of them.
     */
    @NonNull
    public final TextView webCloseButton;

    /**
     * App-specific web view class, bound under the same rule as wheelView: a view of another class
     * under this id throws ClassCastException in bind.
     */
    @NonNull
    public final GlobalWebView webView;

    @NonNull
    public final View webLayout;

    /**
     * The result, config, game, award and web sections are all found in the same tree, so after
     * bind every section exists at once. Nothing in this class changes their visibility.
     */
    @NonNull
    public final View resultBg;

    @NonNull
    public final View resultLayout;

    @NonNull
    public final ImageView resultAvatar;

    @NonNull
    public final TextView resultName;

    @NonNull
    public final View configLayout;

    @NonNull
    public final View gameLayout;

    @NonNull
    public final View awardLayout;

    @NonNull
    public final TextView endGameButton;

    @NonNull
    public final TextView awardCloseButton;

    @NonNull
    public final TextView replayButton;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView ruleButton;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView quitButton;

    @NonNull
    public final View checkLayout;

    @NonNull
    public final TextView spinButton;

    @NonNull
    public final TextView joinText;

    @NonNull
    public final ImageView costIcon;

    @NonNull
    public final TextView costText;

    @NonNull
    public final View costLayout;

    @NonNull
    public final TextView playerCountText;

    /**
     * The gift box icon, progress, level and button are four separate required ids; bind fails if
     * any one of them is absent.
     */
    @NonNull
    public final ImageView giftBoxIcon;

    /**
     * Typed as ProgressBar, so a SeekBar or any other ProgressBar subclass under this id also
     * binds.
     */
    @NonNull
    public final ProgressBar giftBoxProgress;

    @NonNull
    public final TextView giftBoxLevel;

    @NonNull
    public final TextView rankButton;

    @NonNull
    public final TextView gameRuleButton;

    @NonNull
    public final TextView minimizeButton;

    @NonNull
    public final View giftBoxButton;

    /**
     * The win item, winner and award fields are required by bind like all the others, regardless
     * of which of them a caller fills in.
     */
    @NonNull
    public final ImageView winItemIcon;

    @NonNull
    public final TextView winItemNum;

    @NonNull
    public final ImageView winnerAvatar;

    @NonNull
    public final TextView winnerName;

    @NonNull
    public final ImageView awardIcon;

    @NonNull
    public final TextView awardText;

    /**
     * Arguments are positional and many share the type TextView, ImageView or View. Reordering
     * here or in the call at the end of bind still compiles but wires fields to the wrong views,
     * so the parameter list, the assignments and that call must stay in the same order.
     */
    private WheelLayoutBinding(LinearLayout rootView, TextView countDownText, View joinButton, View coolDownLayout, TextView coolDownText, RecyclerView itemList, MultiWheelDialogView wheelView, ImageView checkIcon, TextView webCloseButton, GlobalWebView webView, View webLayout, View resultBg, View resultLayout, ImageView resultAvatar, TextView resultName, View configLayout, View gameLayout, View awardLayout, TextView endGameButton, TextView awardCloseButton, TextView replayButton, ImageView backgroundImage, TextView ruleButton, TextView startButton, TextView quitButton, View checkLayout, TextView spinButton, TextView joinText, ImageView costIcon, TextView costText, View costLayout, TextView playerCountText, ImageView giftBoxIcon, ProgressBar giftBoxProgress, TextView giftBoxLevel, TextView rankButton, TextView gameRuleButton, TextView minimizeButton, View giftBoxButton, ImageView winItemIcon, TextView winItemNum, ImageView winnerAvatar, TextView winnerName, ImageView awardIcon, TextView awardText) {
        this.rootView = rootView;
        this.countDownText = countDownText;
        this.joinButton = joinButton;
        this.coolDownLayout = coolDownLayout;
        this.coolDownText = coolDownText;
        this.itemList = itemList;
        this.wheelView = wheelView;
        this.checkIcon = checkIcon;
        this.webCloseButton = webCloseButton;
        this.webView = webView;
        this.webLayout = webLayout;
        this.resultBg = resultBg;
        this.resultLayout = resultLayout;
        this.resultAvatar = resultAvatar;
        this.resultName = resultName;
        this.configLayout = configLayout;
        this.gameLayout = gameLayout;
        this.awardLayout = awardLayout;
        this.endGameButton = endGameButton;
        this.awardCloseButton = awardCloseButton;
        this.replayButton = replayButton;
        this.backgroundImage = backgroundImage;
        this.ruleButton = ruleButton;
        this.startButton = startButton;
        this.quitButton = quitButton;
        this.checkLayout = checkLayout;
        this.spinButton = spinButton;
        this.joinText = joinText;
        this.costIcon = costIcon;
        this.costText = costText;
        this.costLayout = costLayout;
        this.playerCountText = playerCountText;
        this.giftBoxIcon = giftBoxIcon;
        this.giftBoxProgress = giftBoxProgress;
        this.giftBoxLevel = giftBoxLevel;
        this.rankButton = rankButton;
        this.gameRuleButton = gameRuleButton;
        this.minimizeButton = minimizeButton;
        this.giftBoxButton = giftBoxButton;
        this.winItemIcon = winItemIcon;
        this.winItemNum = winItemNum;
        this.winnerAvatar = winnerAvatar;
        this.winnerName = winnerName;
        this.awardIcon = awardIcon;
        this.awardText = awardText;
    }

    /**
     * Satisfies ViewBinding and narrows the return type to LinearLayout, so holders of this class
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not converted into LayoutParams,
        // so it gets default params when some container later adds it.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added with parent.addView
     * afterwards when requested. That call throws NullPointerException if attachToParent is true
     * and parent is null.
     */
    @NonNull
    public static WheelLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wheel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelLayoutBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value survives a break and names the
        // failing view in the exception.
        int id;
        missingId: {
            id = R.id.countDownText;
            // findChildViewById searches only the descendants of rootView and returns null when
            // rootView is not a ViewGroup. In that case this first lookup fails and the message
            // names countDownText, although the real cause is the root's type.
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }
            id = R.id.joinButton;
            View joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }
            id = R.id.coolDownLayout;
            View coolDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (coolDownLayout == null) {
                break missingId;
            }
            id = R.id.coolDownText;
            TextView coolDownText = ViewBindings.findChildViewById(rootView, id);
            if (coolDownText == null) {
                break missingId;
            }
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.wheelView;
            // If a view with this id exists but is not a MultiWheelDialogView, the inferred cast
            // throws ClassCastException here instead of breaking to the missing-view message.
            MultiWheelDialogView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }
            id = R.id.checkIcon;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.webCloseButton;
            TextView webCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (webCloseButton == null) {
                break missingId;
            }
            id = R.id.webView;
            // Same type rule as wheelView: the view under this id must be a GlobalWebView or a
            // subclass.
            GlobalWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.webLayout;
            View webLayout = ViewBindings.findChildViewById(rootView, id);
            if (webLayout == null) {
                break missingId;
            }
            id = R.id.resultBg;
            View resultBg = ViewBindings.findChildViewById(rootView, id);
            if (resultBg == null) {
                break missingId;
            }
            id = R.id.resultLayout;
            View resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }
            id = R.id.resultAvatar;
            ImageView resultAvatar = ViewBindings.findChildViewById(rootView, id);
            if (resultAvatar == null) {
                break missingId;
            }
            id = R.id.resultName;
            TextView resultName = ViewBindings.findChildViewById(rootView, id);
            if (resultName == null) {
                break missingId;
            }
            id = R.id.configLayout;
            View configLayout = ViewBindings.findChildViewById(rootView, id);
            if (configLayout == null) {
                break missingId;
            }
            id = R.id.gameLayout;
            View gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }
            id = R.id.awardLayout;
            View awardLayout = ViewBindings.findChildViewById(rootView, id);
            if (awardLayout == null) {
                break missingId;
            }
            id = R.id.endGameButton;
            TextView endGameButton = ViewBindings.findChildViewById(rootView, id);
            if (endGameButton == null) {
                break missingId;
            }
            id = R.id.awardCloseButton;
            TextView awardCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (awardCloseButton == null) {
                break missingId;
            }
            id = R.id.replayButton;
            TextView replayButton = ViewBindings.findChildViewById(rootView, id);
            if (replayButton == null) {
                break missingId;
            }
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.ruleButton;
            TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
            if (ruleButton == null) {
                break missingId;
            }
            id = R.id.startButton;
            TextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            id = R.id.quitButton;
            TextView quitButton = ViewBindings.findChildViewById(rootView, id);
            if (quitButton == null) {
                break missingId;
            }
            id = R.id.checkLayout;
            View checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }
            id = R.id.spinButton;
            TextView spinButton = ViewBindings.findChildViewById(rootView, id);
            if (spinButton == null) {
                break missingId;
            }
            id = R.id.joinText;
            TextView joinText = ViewBindings.findChildViewById(rootView, id);
            if (joinText == null) {
                break missingId;
            }
            id = R.id.costIcon;
            ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
            if (costIcon == null) {
                break missingId;
            }
            id = R.id.costText;
            TextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }
            id = R.id.costLayout;
            View costLayout = ViewBindings.findChildViewById(rootView, id);
            if (costLayout == null) {
                break missingId;
            }
            id = R.id.playerCountText;
            TextView playerCountText = ViewBindings.findChildViewById(rootView, id);
            if (playerCountText == null) {
                break missingId;
            }
            id = R.id.giftBoxIcon;
            ImageView giftBoxIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxIcon == null) {
                break missingId;
            }
            id = R.id.giftBoxProgress;
            // Any ProgressBar subclass found under this id satisfies the assignment. A view that
            // is not a ProgressBar throws ClassCastException here.
            ProgressBar giftBoxProgress = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxProgress == null) {
                break missingId;
            }
            id = R.id.giftBoxLevel;
            TextView giftBoxLevel = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxLevel == null) {
                break missingId;
            }
            id = R.id.rankButton;
            TextView rankButton = ViewBindings.findChildViewById(rootView, id);
            if (rankButton == null) {
                break missingId;
            }
            id = R.id.gameRuleButton;
            TextView gameRuleButton = ViewBindings.findChildViewById(rootView, id);
            if (gameRuleButton == null) {
                break missingId;
            }
            id = R.id.minimizeButton;
            TextView minimizeButton = ViewBindings.findChildViewById(rootView, id);
            if (minimizeButton == null) {
                break missingId;
            }
            id = R.id.giftBoxButton;
            View giftBoxButton = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxButton == null) {
                break missingId;
            }
            id = R.id.winItemIcon;
            ImageView winItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (winItemIcon == null) {
                break missingId;
            }
            id = R.id.winItemNum;
            TextView winItemNum = ViewBindings.findChildViewById(rootView, id);
            if (winItemNum == null) {
                break missingId;
            }
            id = R.id.winnerAvatar;
            ImageView winnerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (winnerAvatar == null) {
                break missingId;
            }
            id = R.id.winnerName;
            TextView winnerName = ViewBindings.findChildViewById(rootView, id);
            if (winnerName == null) {
                break missingId;
            }
            id = R.id.awardIcon;
            ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
            if (awardIcon == null) {
                break missingId;
            }
            id = R.id.awardText;
            TextView awardText = ViewBindings.findChildViewById(rootView, id);
            if (awardText == null) {
                break missingId;
            }
            // Reached only after all forty-four lookups return non-null views; this is the only
            // call to the private constructor.
            return new WheelLayoutBinding((LinearLayout) rootView, countDownText, joinButton, coolDownLayout, coolDownText, itemList, wheelView, checkIcon, webCloseButton, webView, webLayout, resultBg, resultLayout, resultAvatar, resultName, configLayout, gameLayout, awardLayout, endGameButton, awardCloseButton, replayButton, backgroundImage, ruleButton, startButton, quitButton, checkLayout, spinButton, joinText, costIcon, costText, costLayout, playerCountText, giftBoxIcon, giftBoxProgress, giftBoxLevel, rankButton, gameRuleButton, minimizeButton, giftBoxButton, winItemIcon, winItemNum, winnerAvatar, winnerName, awardIcon, awardText);
        }
        // Example: if countDownText and joinButton are found but coolDownLayout is not, the break
        // leaves id at coolDownLayout and the message ends with getResourceName's
        // package:id/coolDownLayout form. The remaining forty-one ids are never looked up, so a
        // second missing view is reported only on a later call.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
