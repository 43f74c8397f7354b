/*
 * Lets the user pick a diamond cost and a number range for a lucky number: it fills two LabelView
 * rows from the LuckyNumExt lists, preselects the entries whose ids match the current lucky
 * number, and updates the chosen ids on each label click. Callers read the choices back through
 * getDiamondId and getRangeId, which return null for a row where nothing matched and nothing was
 * clicked. Diamond labels above zero show a diamond bitmap in front of the amount, drawn through
 * an inline image tag that BitmapImageGetter resolves.
 */
package com.prilelor.livevoice.ui.view.treasure.luckynumber;

import android.content.Context;
import android.content.res.Resources;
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
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.view.LabelView;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class LuckyNumberView extends RelativeLayout{

    private View rootView ;
    private LuckyNumExt luckyNum ;
    /**
     * Decoded once in initViews and shared by every diamond label's image getter.
     */
    private Bitmap diamondBitmap;

    private String selectedDiamondId;
    private String selectedRangeId ;


    public LuckyNumberView(Context context, LuckyNumExt luckyNumExt) {
        super(context);

        luckyNum = luckyNumExt ;

        initViews(context);
    }

    private void initViews(final Context context){
        // Decoded before the labels are built because buildDiamondLabel passes it to
        // BitmapImageGetter; if decoding yields null, the labels get an empty drawable.
        diamondBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.diamondIcon);

        rootView = RelativeLayout.inflate(context, LayoutIds.luckyNumber, this);

        LabelView labelDiamond = rootView.findViewById(IdRes.diamondLabels);
        labelDiamond.setLabels(luckyNum.getLuckyNumberDiamondList(), (view, index, luckyNumberDiamondList) -> buildDiamondLabel(context, view, index, luckyNumberDiamondList));
        
        labelDiamond.setOnLabelClickListener((view, data, position) -> {
            onDiamondSelected(view, data, position);
        });

        // preselect the diamond option matching the current lucky number
        for (int i = 0; i < luckyNum.getLuckyNumberDiamondList().size(); i++) {
            LuckyNumberDiamondList diamondList = luckyNum.getLuckyNumberDiamondList().get(i);
            if(diamondList.getId().equals(luckyNum.getLuckyNumber().getDiamondId())){
                // Only the first matching index is selected because of the break; storing the id
                // here lets the getters report the preselection even if the user never clicks.
                labelDiamond.setSelects(new int[]{i});
                selectedDiamondId = diamondList.getId();
                break;
            }
        }

        LabelView labelRange = rootView.findViewById(IdRes.rangeLabels);
        labelRange.setLabels(luckyNum.getLuckyNumberRangeList(),
        (view, index, luckyNumberRangeList) -> {
            // A range with from 1 and to 99 shows as "1-99".
            String rangeLabel = luckyNumberRangeList.getFrom() + "-" + luckyNumberRangeList.getTo();
            // Every range label gets the same fixed 72dp width as the diamond labels.
            view.setWidth(ScreenUtils2.dpToPx(context, 72.0F));
            return rangeLabel;
        });

        labelRange.setOnLabelClickListener((view, data, position) -> {
            onRangeSelected(view, data, position);
        });

        // preselect the range option matching the current lucky number
        for (int i = 0; i < luckyNum.getLuckyNumberRangeList().size(); i++) {
            LuckyNumberRangeList rangeList = luckyNum.getLuckyNumberRangeList().get(i);
            if(rangeList.getId().equals(luckyNum.getLuckyNumber().getRangeId())){
                labelRange.setSelects(new int[]{i});
                selectedRangeId = rangeList.getId();
                break;
            }
        }


    }

    /**
     * For a diamond amount of 50 this returns the diamond image followed by " 50"; for 0 or a
     * negative amount it returns the localized free string instead of a number.
     */
    private CharSequence buildDiamondLabel(Context context, TextView view, int pos, LuckyNumberDiamondList luckyNumberDiamondList){
        String diamondLabel =  luckyNumberDiamondList.getDiamond() + "";

        view.setWidth(ScreenUtils2.dpToPx(context, 72.0F));
        if(luckyNumberDiamondList.getDiamond() > 0 ){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The src value is never read: BitmapImageGetter ignores its source argument and
            // returns the diamond bitmap for any tag.
            String textWithImg = "<img src='a'/>";
            CharSequence sequence= Html.fromHtml(textWithImg,
                    new BitmapImageGetter(context, diamondBitmap),
                    null);
            builder.append(sequence);
            builder.append(" ");
            builder.append(diamondLabel);
            return builder;
        }

        return context.getString(ResourceIds.free);
    }

    /**
     * The instanceof check ignores clicks whose data is not a diamond entry, leaving the previous
     * id in place.
     */
    private void onDiamondSelected(TextView view, Object data, int position){
        if(data instanceof LuckyNumberDiamondList){
            selectedDiamondId = ((LuckyNumberDiamondList) data).getId();
        }
    }

    /**
     * Same rule as onDiamondSelected: non-range data leaves the stored range id unchanged.
     */
    private void onRangeSelected(TextView view, Object data, int position){
        if(data instanceof LuckyNumberRangeList){
            selectedRangeId = ((LuckyNumberRangeList) data).getId();
        }
    }

    public String getDiamondId() {
        return selectedDiamondId;
    }

    public String getRangeId() {
        return selectedRangeId;
    }

    /**
     * Html.fromHtml calls getDrawable once for each img tag it parses, here once per diamond
     * label.
     */
    public class BitmapImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap bitmap;

        public BitmapImageGetter(Context context, Bitmap bitmap) {
            this.context = context;
            this.bitmap = bitmap;
        }

        @Override
        public Drawable getDrawable(String source) {

            // With a null bitmap the drawable has no levels and empty bounds, so the image takes
            // no space in the text.
            final LevelListDrawable d = new LevelListDrawable();
            if(bitmap != null) {
                Resources res = context.getResources();
                final Drawable empty = new BitmapDrawable(res, bitmap);
                d.addLevel(1, 1, empty);
                // Bounds use the bitmap's pixel size because the image span draws the drawable at
                // its bounds; without them nothing would show.
                d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                d.setLevel(1);
            }
            return d;
        }
    }
}
