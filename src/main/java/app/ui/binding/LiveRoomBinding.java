/*
 * Wraps an inflated live_room layout, whose root must be a RelativeLayout, in an object that holds
 * a typed reference to each of its required children and to seven nested bindings built for
 * included sub-layouts. Control enters through inflate or inflateAndAttach, which inflate
 * R.layout.live_room and hand the new tree to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind resolves every child by id in one fixed order and passes all results to
 * the private constructor. An instance holds only these final references, so one binding belongs
 * to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.prilelor.livevoice.ui.view.SPAView;
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager;
import com.prilelor.livevoice.ui.view.scrollView.FlipOutView;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAScaleYImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;
import com.prilelor.uikit.view.list.FadeRecyclerView;

import app.res.R;

/**
 * The root field is private and reachable only through getRoot. It is the very view passed to
 * bind, cast to RelativeLayout. A layout whose top element has another type therefore fails with a
 * ClassCastException, and only after every child lookup has already succeeded.
 */
public final class LiveRoomBinding{private final RelativeLayout root;
/**
 * Every public field is final and assigned once in the constructor. bind null-checks each value
 * before construction, so no field is null on a binding that bind returns. Field names need not
 * match layout ids: headerLayout comes from R.id.content_layout, and contentLayout comes from
 * R.id.target_code.
 */
public final LinearLayout headerLayout;
public final SVGAImageView topSvgaImage;
public final TouchSafeViewPager viewPager;
public final ViewPagerIndicator pagerIndicator;
/**
 * primaryAnim, secondaryAnim, overlayAnim and effectAnim are all AnimView instances found under
 * different ids. The binding only stores them and never starts, stops or configures them.
 */
public final AnimView primaryAnim;
public final AnimView secondaryAnim;
public final ImageView iconImage;
public final SPAView spaView;
public final SVGAImageView bottomSvgaImage;
/**
 * Nested bindings such as includedBar are not views. Each is the result of calling the included
 * binding's own bind on the child found by id; for includedBar that id is R.id.img_quality.
 */
public final IncludedBarBinding includedBar;
public final IncludedPanelBinding includedPanel;
public final ScrollView scrollView;
/**
 * View-typed fields like dividerOne are stored without a cast, so the child at that id may be of
 * any view class. The typed fields instead throw ClassCastException when their id points at a view
 * of an unrelated class.
 */
public final View dividerOne;
public final FrameLayout frameContainer;
public final ImageView startImage;
public final AnimView overlayAnim;
/**
 * scaleYSvgaImage and scaleYSvgaTwo are typed as SVGAScaleYImageView rather than SVGAImageView.
 * The layout views at R.id.user_count_text and R.id.text_input must therefore be of that class for
 * the casts in bind to pass.
 */
public final SVGAScaleYImageView scaleYSvgaImage;
public final LinearLayout contentLayout;
public final RelativeLayout topBar;
public final FrameLayout topFrame;
public final TouchSafeViewPager secondaryPager;
public final LinearLayout bottomLayout;
public final View dividerTwo;
public final ImageView endImage;
public final LinearLayout footerLayout;
public final LinearLayout leftLayout;
public final RelativeLayout rightLayout;
public final ViewPagerIndicator secondIndicator;
public final RelativeLayout rowOne;
public final View dividerThree;
public final LinearLayout columnLayout;
public final RelativeLayout rowTwo;
public final SVGAImageView svgaTwo;
public final SVGAImageView svgaThree;
public final RelativeLayout rowThree;
public final SVGAScaleYImageView scaleYSvgaTwo;
public final FlipOutView flipView;
public final LinearLayout panelOne;
public final LinearLayout panelTwo;
public final View dividerFour;
public final SimpleLinearBinding includedFooter;
public final View dividerFive;
public final RelativeLayout contentContainer;
public final FadeRecyclerView recyclerList;
public final RobotoRegularTextView titleText;
public final LinearLayout bottomStrip;
public final IncludedHeaderBinding2 includedHeader;
public final IncludedTipBinding includedTip;
public final ProfileBinding includedOverlay;
public final LinearLayout footerStrip;
public final View dividerSix;
public final LoadingBinding includedToolbar;
public final RobotoRegularTextView captionText;
public final ImageView closeImage;
public final FrameLayout overlayFrame;
public final LottieAnimationView lottieView;
public final RobotoRegularTextView subtitleText;
public final ConstraintLayout constraintPanel;
public final ImageView playIcon;
public final FrameLayout mediaFrame;
public final ConstraintLayout constraintMedia;
public final ImageView badgeImage;
public final ImageView arrowImage;
public final ImageView checkImage;
public final LinearLayout buttonRow;
public final RobotoRegularTextView labelText;
public final TextView counterText;
public final LinearLayout actionRow;
public final ImageView giftImage;
/**
 * scrollContent is a NestedScrollView taken from R.id.scrollView. It is a separate view from the
 * ScrollView field scrollView, which comes from R.id.img_log.
 */
public final NestedScrollView scrollContent;
public final RobotoRegularTextView nameText;
public final LinearLayout tagRow;
public final ImageView avatarImage;
public final AnimView effectAnim;
public final SVGAImageView giftSvga;
public final LinearLayout seekRow;
/**
 * progressSeekBar is cast to AppCompatSeekBar, so the view at R.id.seek must be that class or a
 * subclass. volumeSeekBar, found at R.id.voice_sk, only needs to be a SeekBar.
 */
public final AppCompatSeekBar progressSeekBar;
public final ImageView coverImage;
public final LinearLayout micRow;
public final LinearLayout chatRow;
public final View dividerSeven;
public final ImageView heartImage;
public final SurfaceView videoSurface;
public final RelativeLayout volumeRow;
public final SeekBar volumeSeekBar;
public final LinearLayout bottomRow;
/**
 * The constructor is private, so instances come only from bind. It takes its parameters by
 * position, and many share a type (LinearLayout, ImageView, View). Any new field needs a matching
 * parameter, assignment and argument in the same slot at the return in bind.
 */
private LiveRoomBinding(RelativeLayout root, LinearLayout headerLayout, SVGAImageView topSvgaImage, TouchSafeViewPager viewPager, ViewPagerIndicator pagerIndicator, AnimView primaryAnim, AnimView secondaryAnim, ImageView iconImage, SPAView spaView, SVGAImageView bottomSvgaImage, IncludedBarBinding includedBar, IncludedPanelBinding includedPanel, ScrollView scrollView, View dividerOne, FrameLayout frameContainer, ImageView startImage, AnimView overlayAnim, SVGAScaleYImageView scaleYSvgaImage, LinearLayout contentLayout, RelativeLayout topBar, FrameLayout topFrame, TouchSafeViewPager secondaryPager, LinearLayout bottomLayout, View dividerTwo, ImageView endImage, LinearLayout footerLayout, LinearLayout leftLayout, RelativeLayout rightLayout, ViewPagerIndicator secondIndicator, RelativeLayout rowOne, View dividerThree, LinearLayout columnLayout, RelativeLayout rowTwo, SVGAImageView svgaTwo, SVGAImageView svgaThree, RelativeLayout rowThree, SVGAScaleYImageView scaleYSvgaTwo, FlipOutView flipView, LinearLayout panelOne, LinearLayout panelTwo, View dividerFour, SimpleLinearBinding includedFooter, View dividerFive, RelativeLayout contentContainer, FadeRecyclerView recyclerList, RobotoRegularTextView titleText, LinearLayout bottomStrip, IncludedHeaderBinding2 includedHeader, IncludedTipBinding includedTip, ProfileBinding includedOverlay, LinearLayout footerStrip, View dividerSix, LoadingBinding includedToolbar, RobotoRegularTextView captionText, ImageView closeImage, FrameLayout overlayFrame, LottieAnimationView lottieView, RobotoRegularTextView subtitleText, ConstraintLayout constraintPanel, ImageView playIcon, FrameLayout mediaFrame, ConstraintLayout constraintMedia, ImageView badgeImage, ImageView arrowImage, ImageView checkImage, LinearLayout buttonRow, RobotoRegularTextView labelText, TextView counterText, LinearLayout actionRow, ImageView giftImage, NestedScrollView scrollContent, RobotoRegularTextView nameText, LinearLayout tagRow, ImageView avatarImage, AnimView effectAnim, SVGAImageView giftSvga, LinearLayout seekRow, AppCompatSeekBar progressSeekBar, ImageView coverImage, LinearLayout micRow, LinearLayout chatRow, View dividerSeven, ImageView heartImage, SurfaceView videoSurface, RelativeLayout volumeRow, SeekBar volumeSeekBar, LinearLayout bottomRow) {
this.root=root;
this.headerLayout=headerLayout;
this.topSvgaImage=topSvgaImage;
this.viewPager=viewPager;
this.pagerIndicator=pagerIndicator;
this.primaryAnim=primaryAnim;
this.secondaryAnim=secondaryAnim;
this.iconImage=iconImage;
this.spaView=spaView;
this.bottomSvgaImage=bottomSvgaImage;
this.includedBar=includedBar;
this.includedPanel=includedPanel;
this.scrollView=scrollView;
this.dividerOne=dividerOne;
this.frameContainer=frameContainer;
this.startImage=startImage;
this.overlayAnim=overlayAnim;
this.scaleYSvgaImage=scaleYSvgaImage;
this.contentLayout=contentLayout;
this.topBar=topBar;
this.topFrame=topFrame;
this.secondaryPager=secondaryPager;
this.bottomLayout=bottomLayout;
this.dividerTwo=dividerTwo;
this.endImage=endImage;
this.footerLayout=footerLayout;
this.leftLayout=leftLayout;
this.rightLayout=rightLayout;
this.secondIndicator=secondIndicator;
this.rowOne=rowOne;
this.dividerThree=dividerThree;
this.columnLayout=columnLayout;
this.rowTwo=rowTwo;
this.svgaTwo=svgaTwo;
this.svgaThree=svgaThree;
this.rowThree=rowThree;
this.scaleYSvgaTwo=scaleYSvgaTwo;
this.flipView=flipView;
this.panelOne=panelOne;
this.panelTwo=panelTwo;
this.dividerFour=dividerFour;
this.includedFooter=includedFooter;
this.dividerFive=dividerFive;
this.contentContainer=contentContainer;
this.recyclerList=recyclerList;
this.titleText=titleText;
this.bottomStrip=bottomStrip;
this.includedHeader=includedHeader;
this.includedTip=includedTip;
this.includedOverlay=includedOverlay;
this.footerStrip=footerStrip;
this.dividerSix=dividerSix;
this.includedToolbar=includedToolbar;
this.captionText=captionText;
this.closeImage=closeImage;
this.overlayFrame=overlayFrame;
this.lottieView=lottieView;
this.subtitleText=subtitleText;
this.constraintPanel=constraintPanel;
this.playIcon=playIcon;
this.mediaFrame=mediaFrame;
this.constraintMedia=constraintMedia;
this.badgeImage=badgeImage;
this.arrowImage=arrowImage;
this.checkImage=checkImage;
this.buttonRow=buttonRow;
this.labelText=labelText;
this.counterText=counterText;
this.actionRow=actionRow;
this.giftImage=giftImage;
this.scrollContent=scrollContent;
this.nameText=nameText;
this.tagRow=tagRow;
this.avatarImage=avatarImage;
this.effectAnim=effectAnim;
this.giftSvga=giftSvga;
this.seekRow=seekRow;
this.progressSeekBar=progressSeekBar;
this.coverImage=coverImage;
this.micRow=micRow;
this.chatRow=chatRow;
this.dividerSeven=dividerSeven;
this.heartImage=heartImage;
this.videoSurface=videoSurface;
this.volumeRow=volumeRow;
this.volumeSeekBar=volumeSeekBar;
this.bottomRow=bottomRow;}

// Looks up every required child in turn; the first missing one is reported by the throw at the end.
public static LiveRoomBinding bind(View view){
 // id$key is reassigned just before every lookup, so when a check fails it still holds the id that
 // was searched last. The first statement below assigns it, which guarantees it has a value on
 // every path that reaches the throw.
 int id$key;
 // Each step looks up one id under view and casts the result. A null result skips the whole
 // remaining chain and drops to the throw. For example, if R.id.content_layout is absent, no
 // further ids are tried and the message names content_layout.
 id$key=R.id.content_layout;LinearLayout headerLayout=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(headerLayout!=null){
 id$key=R.id.svga_svga_image;SVGAImageView topSvgaImage=(SVGAImageView) ViewBindings.findChildViewById(view,id$key);
 if(topSvgaImage!=null){
 id$key=R.id.pager;TouchSafeViewPager viewPager=(TouchSafeViewPager) ViewBindings.findChildViewById(view,id$key);
 if(viewPager!=null){
 id$key=R.id.pager_indicator;ViewPagerIndicator pagerIndicator=(ViewPagerIndicator) ViewBindings.findChildViewById(view,id$key);
 if(pagerIndicator!=null){
 // The two AnimView lookups for R.id.total_beans_eft and R.id.today_beans_eft are checked
 // separately. If the first is found and the second is not, the error names today_beans_eft.
 id$key=R.id.total_beans_eft;AnimView primaryAnim=(AnimView) ViewBindings.findChildViewById(view,id$key);
 if(primaryAnim!=null){
 id$key=R.id.today_beans_eft;AnimView secondaryAnim=(AnimView) ViewBindings.findChildViewById(view,id$key);
 if(secondaryAnim!=null){
 id$key=R.id.icon_cp;ImageView iconImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(iconImage!=null){
 id$key=R.id.spa_view;SPAView spaView=(SPAView) ViewBindings.findChildViewById(view,id$key);
 if(spaView!=null){
 id$key=R.id.icon;SVGAImageView bottomSvgaImage=(SVGAImageView) ViewBindings.findChildViewById(view,id$key);
 if(bottomSvgaImage!=null){
 // For an included layout, the found child goes straight into that binding's bind before the next
 // lookup. Any exception it raises propagates out of this method unchanged, and the later ids are
 // never tried.
 id$key=R.id.img_quality;View includedBarRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedBarRoot!=null){
 IncludedBarBinding includedBar=IncludedBarBinding.bind(includedBarRoot);
 id$key=R.id.img_config;View includedPanelRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedPanelRoot!=null){
 IncludedPanelBinding includedPanel=IncludedPanelBinding.bind(includedPanelRoot);
 id$key=R.id.img_log;ScrollView scrollView=(ScrollView) ViewBindings.findChildViewById(view,id$key);
 if(scrollView!=null){
 id$key=R.id.img_close_code;View dividerOne=ViewBindings.findChildViewById(view,id$key);
 if(dividerOne!=null){
 id$key=R.id.btn_method_get;FrameLayout frameContainer=(FrameLayout) ViewBindings.findChildViewById(view,id$key);
 if(frameContainer!=null){
 id$key=R.id.user_bg;ImageView startImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(startImage!=null){
 id$key=R.id.user_star;AnimView overlayAnim=(AnimView) ViewBindings.findChildViewById(view,id$key);
 if(overlayAnim!=null){
 id$key=R.id.user_count_text;SVGAScaleYImageView scaleYSvgaImage=(SVGAScaleYImageView) ViewBindings.findChildViewById(view,id$key);
 if(scaleYSvgaImage!=null){
 id$key=R.id.target_code;LinearLayout contentLayout=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(contentLayout!=null){
 id$key=R.id.top_layout;RelativeLayout topBar=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(topBar!=null){
 id$key=R.id.filter_type;FrameLayout topFrame=(FrameLayout) ViewBindings.findChildViewById(view,id$key);
 if(topFrame!=null){
 // The second pager and its indicator, at R.id.pager2 and R.id.pager_indicator2, are looked up
 // independently of the first pair. Nothing here links any pager to any indicator.
 id$key=R.id.pager2;TouchSafeViewPager secondaryPager=(TouchSafeViewPager) ViewBindings.findChildViewById(view,id$key);
 if(secondaryPager!=null){
 id$key=R.id.bottom_layout;LinearLayout bottomLayout=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(bottomLayout!=null){
 id$key=R.id.btn_pick_img;View dividerTwo=ViewBindings.findChildViewById(view,id$key);
 if(dividerTwo!=null){
 id$key=R.id.tv_go_upstairs;ImageView endImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(endImage!=null){
 id$key=R.id.btn_pick_time;LinearLayout footerLayout=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(footerLayout!=null){
 id$key=R.id.tv_go_downstairs;LinearLayout leftLayout=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(leftLayout!=null){
 id$key=R.id.btn_search;RelativeLayout rightLayout=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(rightLayout!=null){
 id$key=R.id.pager_indicator2;ViewPagerIndicator secondIndicator=(ViewPagerIndicator) ViewBindings.findChildViewById(view,id$key);
 if(secondIndicator!=null){
 id$key=R.id.btn_pick_time2;RelativeLayout rowOne=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(rowOne!=null){
 id$key=R.id.btn_pick_end_time;View dividerThree=ViewBindings.findChildViewById(view,id$key);
 if(dividerThree!=null){
 id$key=R.id.rv_record;LinearLayout columnLayout=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(columnLayout!=null){
 id$key=R.id.btn_search_connectivity_status;RelativeLayout rowTwo=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(rowTwo!=null){
 id$key=R.id.btn_cpu;SVGAImageView svgaTwo=(SVGAImageView) ViewBindings.findChildViewById(view,id$key);
 if(svgaTwo!=null){
 id$key=R.id.btn_input;SVGAImageView svgaThree=(SVGAImageView) ViewBindings.findChildViewById(view,id$key);
 if(svgaThree!=null){
 id$key=R.id.rv_disconnection_record;RelativeLayout rowThree=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(rowThree!=null){
 id$key=R.id.text_input;SVGAScaleYImageView scaleYSvgaTwo=(SVGAScaleYImageView) ViewBindings.findChildViewById(view,id$key);
 if(scaleYSvgaTwo!=null){
 id$key=R.id.tv_choose_type;FlipOutView flipView=(FlipOutView) ViewBindings.findChildViewById(view,id$key);
 if(flipView!=null){
 id$key=R.id.rv_deletion_record;LinearLayout panelOne=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(panelOne!=null){
 id$key=R.id.tv_forecasted_fault_distance;LinearLayout panelTwo=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(panelTwo!=null){
 id$key=R.id.along_column_line;View dividerFour=ViewBindings.findChildViewById(view,id$key);
 if(dividerFour!=null){
 // The child at R.id.btn_back is not kept as a view. Only the SimpleLinearBinding built from it is
 // stored, as includedFooter.
 id$key=R.id.btn_back;View includedFooterRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedFooterRoot!=null){
 SimpleLinearBinding includedFooter=SimpleLinearBinding.bind(includedFooterRoot);
 id$key=R.id.channel_line;View dividerFive=ViewBindings.findChildViewById(view,id$key);
 if(dividerFive!=null){
 id$key=R.id.content_cl;RelativeLayout contentContainer=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(contentContainer!=null){
 id$key=R.id.item_rv;FadeRecyclerView recyclerList=(FadeRecyclerView) ViewBindings.findChildViewById(view,id$key);
 if(recyclerList!=null){
 id$key=R.id.menu_item;RobotoRegularTextView titleText=(RobotoRegularTextView) ViewBindings.findChildViewById(view,id$key);
 if(titleText!=null){
 id$key=R.id.base_line;LinearLayout bottomStrip=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(bottomStrip!=null){
 id$key=R.id.rl_toolbar;View includedHeaderRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedHeaderRoot!=null){
 IncludedHeaderBinding2 includedHeader=IncludedHeaderBinding2.bind(includedHeaderRoot);
 id$key=R.id.pull_ll;View includedTipRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedTipRoot!=null){
 IncludedTipBinding includedTip=IncludedTipBinding.bind(includedTipRoot);
 id$key=R.id.scan_ll;View includedOverlayRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedOverlayRoot!=null){
 ProfileBinding includedOverlay=ProfileBinding.bind(includedOverlayRoot);
 id$key=R.id.ll_code;LinearLayout footerStrip=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(footerStrip!=null){
 id$key=R.id.view_1;View dividerSix=ViewBindings.findChildViewById(view,id$key);
 if(dividerSix!=null){
 // The child at R.id.layout_toolbar becomes includedToolbar through LoadingBinding.bind. Like the
 // other nested bindings, its root view is reachable only through that binding.
 id$key=R.id.layout_toolbar;View includedToolbarRoot=ViewBindings.findChildViewById(view,id$key);
 if(includedToolbarRoot!=null){
 LoadingBinding includedToolbar=LoadingBinding.bind(includedToolbarRoot);
 id$key=R.id.num;RobotoRegularTextView captionText=(RobotoRegularTextView) ViewBindings.findChildViewById(view,id$key);
 if(captionText!=null){
 id$key=R.id.pw_btn;ImageView closeImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(closeImage!=null){
 id$key=R.id.outline_progress;FrameLayout overlayFrame=(FrameLayout) ViewBindings.findChildViewById(view,id$key);
 if(overlayFrame!=null){
 id$key=R.id.lottie_view;LottieAnimationView lottieView=(LottieAnimationView) ViewBindings.findChildViewById(view,id$key);
 if(lottieView!=null){
 id$key=R.id.token_label_text_view_37;RobotoRegularTextView subtitleText=(RobotoRegularTextView) ViewBindings.findChildViewById(view,id$key);
 if(subtitleText!=null){
 id$key=R.id.layoutContent;ConstraintLayout constraintPanel=(ConstraintLayout) ViewBindings.findChildViewById(view,id$key);
 if(constraintPanel!=null){
 id$key=R.id.complaint_desc_input_id;ImageView playIcon=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(playIcon!=null){
 id$key=R.id.fl_title;FrameLayout mediaFrame=(FrameLayout) ViewBindings.findChildViewById(view,id$key);
 if(mediaFrame!=null){
 id$key=R.id.clParent;ConstraintLayout constraintMedia=(ConstraintLayout) ViewBindings.findChildViewById(view,id$key);
 if(constraintMedia!=null){
 id$key=R.id.explain_bg;ImageView badgeImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(badgeImage!=null){
 id$key=R.id.bt_a;ImageView arrowImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(arrowImage!=null){
 id$key=R.id.dectionCondition;ImageView checkImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(checkImage!=null){
 id$key=R.id.ll_send;LinearLayout buttonRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(buttonRow!=null){
 id$key=R.id.send_label_text_view;RobotoRegularTextView labelText=(RobotoRegularTextView) ViewBindings.findChildViewById(view,id$key);
 if(labelText!=null){
 id$key=R.id.tv_progress;TextView counterText=(TextView) ViewBindings.findChildViewById(view,id$key);
 if(counterText!=null){
 id$key=R.id.ll_mic;LinearLayout actionRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(actionRow!=null){
 id$key=R.id.sender_avatar_image_view;ImageView giftImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(giftImage!=null){
 id$key=R.id.scrollView;NestedScrollView scrollContent=(NestedScrollView) ViewBindings.findChildViewById(view,id$key);
 if(scrollContent!=null){
 id$key=R.id.text_user_name_text_view;RobotoRegularTextView nameText=(RobotoRegularTextView) ViewBindings.findChildViewById(view,id$key);
 if(nameText!=null){
 id$key=R.id.layout_tag;LinearLayout tagRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(tagRow!=null){
 id$key=R.id.image_view_head;ImageView avatarImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(avatarImage!=null){
 id$key=R.id.soclot;AnimView effectAnim=(AnimView) ViewBindings.findChildViewById(view,id$key);
 if(effectAnim!=null){
 id$key=R.id.gift_svga;SVGAImageView giftSvga=(SVGAImageView) ViewBindings.findChildViewById(view,id$key);
 if(giftSvga!=null){
 id$key=R.id.ll_seek;LinearLayout seekRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(seekRow!=null){
 id$key=R.id.seek;AppCompatSeekBar progressSeekBar=(AppCompatSeekBar) ViewBindings.findChildViewById(view,id$key);
 if(progressSeekBar!=null){
 id$key=R.id.img_back_arrow;ImageView coverImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(coverImage!=null){
 id$key=R.id.ll_mic_row;LinearLayout micRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(micRow!=null){
 id$key=R.id.ll_chat;LinearLayout chatRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(chatRow!=null){
 id$key=R.id.label_id;View dividerSeven=ViewBindings.findChildViewById(view,id$key);
 if(dividerSeven!=null){
 id$key=R.id.emoji_view;ImageView heartImage=(ImageView) ViewBindings.findChildViewById(view,id$key);
 if(heartImage!=null){
 // videoSurface holds the SurfaceView at R.id.btn_apply_excludes. The binding keeps only the
 // reference and does not touch its surface or holder.
 id$key=R.id.btn_apply_excludes;SurfaceView videoSurface=(SurfaceView) ViewBindings.findChildViewById(view,id$key);
 if(videoSurface!=null){
 id$key=R.id.rl_lock;RelativeLayout volumeRow=(RelativeLayout) ViewBindings.findChildViewById(view,id$key);
 if(volumeRow!=null){
 id$key=R.id.voice_sk;SeekBar volumeSeekBar=(SeekBar) ViewBindings.findChildViewById(view,id$key);
 if(volumeSeekBar!=null){
 // This is the last required id. Only when it too is found does the method return a binding; every
 // earlier miss has already jumped past the return to the throw.
 id$key=R.id.ll_collect;LinearLayout bottomRow=(LinearLayout) ViewBindings.findChildViewById(view,id$key);
 if(bottomRow!=null){
 // The arguments must stay in the constructor's parameter order. Many share a type, so swapping
 // two would still compile but store views in the wrong fields. The cast of view itself happens
 // here, so a non-RelativeLayout root fails only after all lookups pass.
 return new LiveRoomBinding((RelativeLayout)view,headerLayout,topSvgaImage,viewPager,pagerIndicator,primaryAnim,secondaryAnim,iconImage,spaView,bottomSvgaImage,includedBar,includedPanel,scrollView,dividerOne,frameContainer,startImage,overlayAnim,scaleYSvgaImage,contentLayout,topBar,topFrame,secondaryPager,bottomLayout,dividerTwo,endImage,footerLayout,leftLayout,rightLayout,secondIndicator,rowOne,dividerThree,columnLayout,rowTwo,svgaTwo,svgaThree,rowThree,scaleYSvgaTwo,flipView,panelOne,panelTwo,dividerFour,includedFooter,dividerFive,contentContainer,recyclerList,titleText,bottomStrip,includedHeader,includedTip,includedOverlay,footerStrip,dividerSix,includedToolbar,captionText,closeImage,overlayFrame,lottieView,subtitleText,constraintPanel,playIcon,mediaFrame,constraintMedia,badgeImage,arrowImage,checkImage,buttonRow,labelText,counterText,actionRow,giftImage,scrollContent,nameText,tagRow,avatarImage,effectAnim,giftSvga,seekRow,progressSeekBar,coverImage,micRow,chatRow,dividerSeven,heartImage,videoSurface,volumeRow,volumeSeekBar,bottomRow);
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
// This line is reached only when some check failed. getResourceName turns the last id tried into
// its full package:type/entry name, so a missing pager gives a message ending in :id/pager after
// the app's package name. Only the first missing view in lookup order is reported, even if later
// ones are missing too.
throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id$key)));}

/**
 * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against. The
 * caller must add the returned root to a container itself.
 */
public static LiveRoomBinding inflate(LayoutInflater inflater){
return inflateAndAttach(inflater,null,false);}

/**
 * parent must be non-null whenever attachRoot is true, because it is dereferenced to add the view.
 * When attachRoot is false, parent may be null; if given, it serves only during inflation to build
 * the root's layout params.
 */
public static LiveRoomBinding inflateAndAttach(LayoutInflater inflater,ViewGroup parent,boolean attachRoot){
// attachToRoot is always false here, so inflate returns the inflated layout itself rather than
// parent. bind therefore always receives the live_room root.
View root=inflater.inflate(R.layout.live_room,parent,false);
// The view is added before bind runs. If bind then throws, the inflated layout stays attached to
// parent even though no binding is returned.
if(attachRoot){parent.addView(root);}
return bind(root);}

/**
 * Returns the same RelativeLayout that was inflated or passed to bind. After inflateAndAttach with
 * attachRoot true, it is already a child of parent.
 */
public RelativeLayout getRoot(){return root;}

}
