/*
 * Shows two label rows for a lucky number setup, one of diamond prices and one of number ranges,
 * and records which entry of each the user picked. Each row starts on the entry whose id matches
 * the current lucky number's diamond or range id, and clicks overwrite that id. Callers read the
 * choice back through getDiamondId and getRangeId. A diamond label above zero gets a diamond image
 * in front of the amount through an Html ImageGetter, and zero or lower shows a free text instead.
 * Everything is built once in the constructor from the given LuckyNumExt.
 */
package app.luckynumber;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt;
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumberDiamondList;
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumberRangeList;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.uikit.view.LabelView;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import app.res.StringRes;

public class LuckyNumberView extends RelativeLayout {

    /**
     * Source of both label lists and of the preselected ids. The constructor sets it before init,
     * which depends on it.
     */
    private LuckyNumExt luckyNum;

    private View rootView;

    /**
     * Current selections. They stay null when no list entry matches the preset id and nothing has
     * been clicked.
     */
    private String diamondId;
    private String rangeId;

    /**
     * Decoded once in init and shared by every diamond label's ImageGetter. It is null if decoding
     * fails, and the image drawable is then left empty.
     */
    private Bitmap diamondBitmap;

    public LuckyNumberView(final Context context, LuckyNumExt luckyNum) {
        super(context);

        this.luckyNum = luckyNum;

        init(context);
    }

    private void init(final Context context) {
        diamondBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.ic_diamond);

        // Inflating with this view as root attaches the layout to it, so the label views are found
        // under rootView.
        rootView = View.inflate(context, LayoutRes.view_lucky_number, this);

        LabelView diamondLabels = rootView.findViewById(IdRes.diamond_labels);
        // Each data item is cast to LuckyNumberDiamondList for its text, so the list must hold
        // only that type.
        diamondLabels.setLabels(luckyNum.getLuckyNumberDiamondList(), new LabelView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {

                return diamondLabelText(context,label,position,(LuckyNumberDiamondList)data);
            }
        });
        diamondLabels.setOnLabelClickListener(new LabelView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                onDiamondSelected(label,data,position);
            }
        });
        // Preselects the first entry whose id equals the stored diamond id. For example, ids a, b,
        // c with stored b select index 1 and set diamondId to b, and the break keeps only that
        // first match.
        for (int i = 0; i < luckyNum.getLuckyNumberDiamondList().size(); i++) {
            LuckyNumberDiamondList diamondInfo = luckyNum.getLuckyNumberDiamondList().get(i);
            if (diamondInfo.getId().equals(luckyNum.getLuckyNumber().getDiamondId())) {
                diamondLabels.setSelects(new int[]{
                        i
                });

                diamondId=diamondInfo.getId();
                break;
            }
        }


        // Same setup for the range row, with its own label view, text provider and click handler.
        LabelView rangeLabels = rootView.findViewById(IdRes.range_labels);
        rangeLabels.setLabels(luckyNum.getLuckyNumberRangeList(), new LabelView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {

                return rangeLabelText(context,label,position,(LuckyNumberRangeList)data);
            }
        });
        rangeLabels.setOnLabelClickListener(new LabelView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                onRangeSelected(label,data,position);
            }
        });
        // Mirrors the diamond loop but matches on the stored range id.
        for (int i = 0; i < luckyNum.getLuckyNumberRangeList().size(); i++) {
            LuckyNumberRangeList rangeInfo = luckyNum.getLuckyNumberRangeList().get(i);
            if (rangeInfo.getId().equals(luckyNum.getLuckyNumber().getRangeId())) {
                rangeLabels.setSelects(new int[]{
                        i
                });

                rangeId=rangeInfo.getId();
                break;
            }
        }

    }

    /**
     * Every label is fixed at 72dp wide. A positive amount such as 50 becomes the diamond image, a
     * space and 50, while zero or less shows the free string instead of a number.
     */
    private CharSequence diamondLabelText(Context context, TextView label, int position, LuckyNumberDiamondList diamondInfo) {


        CharSequence text = diamondInfo.getDiamond() + "";
        label.setWidth(ScreenUtils.dpToPx(context,72.0F));
        if (diamondInfo.getDiamond() > 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder();
            // The img tag only triggers the ImageGetter, which ignores the source and returns the
            // diamond drawable.
            sp.append(Html.fromHtml("<img src='a'/>", new DiamondImageGetter(context,diamondBitmap), null));
            sp.append(" ");
            sp.append(text);

            return sp;
        } else {
            return context.getString(StringRes.lucky_number_free);
        }
    }

    /**
     * Data of another type is ignored, leaving the previous diamondId in place.
     */
    private void onDiamondSelected(TextView label, Object data, int position) {

        if (data instanceof LuckyNumberDiamondList){
            diamondId=((LuckyNumberDiamondList)data).getId();
        }
    }

    /**
     * Joins from and to with a dash, so 1 and 100 give 1-100, and fixes the label width at 72dp as
     * for diamonds.
     */
    private static CharSequence rangeLabelText(Context context,TextView label, int position, LuckyNumberRangeList rangeInfo) {
        CharSequence text = rangeInfo.getFrom() + "-" + rangeInfo.getTo();
        label.setWidth(ScreenUtils.dpToPx(context,72.0F));
        return text;
    }

    private void onRangeSelected(TextView label, Object data, int position) {

        if (data instanceof LuckyNumberRangeList){
            rangeId=((LuckyNumberRangeList)data).getId();
        }
    }

    /**
     * Returns the preset or last clicked diamond id, or null when neither exists.
     */
    public String getDiamondId() {
        return diamondId;
    }

    public String getRangeId() {
        return rangeId;
    }

    /**
     * Serves the same bitmap for every image in the HTML it is given.
     */
    public class DiamondImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap bitmap;

        public DiamondImageGetter(Context context, Bitmap bitmap) {
            this.context = context;
            this.bitmap = bitmap;
        }

        @Override
        public Drawable getDrawable(String source) {
            // url is source give to our ImageGetter

            LevelListDrawable drawable = new LevelListDrawable();
            // Without a bitmap, the drawable has no levels and empty bounds, so nothing is drawn.
            if (bitmap != null) {

                BitmapDrawable diamondDrawable = new BitmapDrawable(context.getResources(), bitmap);

                drawable.addLevel(1, 1, diamondDrawable);
                // The bounds use the bitmap's pixel size, which Html uses to size the image span.
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // Level 1 selects the drawable added for the range 1 to 1.
                drawable.setLevel(1);
            }
            return drawable;
        }
    }
}
