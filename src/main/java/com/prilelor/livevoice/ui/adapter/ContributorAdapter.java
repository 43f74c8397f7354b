/*
 * Pages through a room's contributor ranking for one period type. It shows the ranking as a title
 * row, a highlighted top contributor and a plain row for each further contributor. The constructor
 * requests page 0 through RoomCommandSender, and replies come back through updateContributors.
 * That method builds the mixed items list on the first page and appends to it on later pages.
 * onLoadMore asks for the next page only while hasMore is set. getItemViewType and
 * onCreateViewHolder map positions in items to the four holder classes. Tapping a row either
 * requests the user's profile or, for a hidden user, shows a notice, and then dismisses the
 * hosting dialog.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest;
import com.prilelor.livevoice.net.message.NtRoomContributor;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContributorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * Mixed list. Index 0 is a placeholder NtRoomContributor for the title, index 1 is a List
     * holding the top contributor, and later entries are NtRoomContributor rows. A null at the end
     * is given the footer view type.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Last page number passed to updateContributors; onLoadMore requests currentPage + 1.
     */
    private int currentPage = 0;
    /**
     * Cleared by onLoadMore when it sends a request and set again by updateContributors. This
     * keeps at most one page request outstanding at a time.
     */
    private boolean hasMore = false;
    private LayoutInflater inflater;
    private DialogManager listener;
    /**
     * Period label from the first page only; later pages never change it.
     */
    private String periodText;
    NtGetRoomContributorListRequest.Type requestType;

    /**
     * Requests page 0 at construction. The adapter shows nothing until updateContributors is
     * called with the reply.
     */
    public ContributorAdapter(NtGetRoomContributorListRequest.Type type) {
        requestType = type;
        RoomCommandSender.requestRoomContributorList(type, 0);
    }

    /**
     * A hidden user gets a live notice keyed by the fixed value 77 instead of a profile request.
     * Either way, the hosting dialog is dismissed if a listener was set. The context is cast to
     * Activity, so the row must live in an Activity context.
     */
    private void onContributorClicked(NtRoomContributor contributor, Context context, View view) {
        if (contributor.getUser().getHideUser()) {
            new LiveNoticeHelper().showLiveNotice((Activity) context, "" + String.valueOf(77));
        }else {
            RoomCommandSender.requestUserInfo(contributor.getUser().getUid(), "chat_item");
        }
        if (listener != null) {
            listener.dismissDialog();
        }
    }

    /**
     * Same handling as onContributorClicked, used for the top contributor row.
     */
    private void onTopContributorClicked(NtRoomContributor contributor, Context context, View view) {
        if (contributor.getUser().getHideUser()) {
            new LiveNoticeHelper().showLiveNotice((Activity) context, "" + String.valueOf(77));
        }else {
            RoomCommandSender.requestUserInfo(contributor.getUser().getUid(), "chat_item");
        }

        if (listener != null) {
            listener.dismissDialog();
        }
    }

    /**
     * On later pages, the current last entry of items is removed and the new contributors are
     * appended as plain rows. periodText is kept from the first page. On the first page, an empty
     * or null list leaves items empty, so the next call is treated as a first page again.
     */
    public void updateContributors(List<NtRoomContributor> contributors, String periodText, int currentPage, boolean hasMore) {
        if (items.size() > 0) {
            items.remove(items.size() - 1);
            items.addAll(contributors);
        } else {
            this.periodText = periodText;
            if (!CollectionUtils.isEmpty(contributors)) {
                // first page: title placeholder, group with the top contributor, then everyone else
                List<NtRoomContributor> topThress = new ArrayList<>();
                List<NtRoomContributor> remainingLists = new ArrayList<>();
                NtRoomContributor dummyContributor = NtRoomContributor.newBuilder().build();
                // Only index 0 goes into the top group. For example, contributors A, B, C, D yield
                // items [placeholder, [A], B, C, D], which have view types 3, 0, 1, 1 and 1.
                for (int i = 0; i < contributors.size(); i++) {
                    if (i < 1) {
                        topThress.add(contributors.get(i));
                    } else {
                        remainingLists.add(contributors.get(i));
                    }
                }
                items.add(dummyContributor);
                items.add(topThress);
                items.addAll(remainingLists);
            }

        }
        // Paging state is updated after the rebind. From here on, onLoadMore honours a new request
        // only if the reply said hasMore.
        notifyDataSetChanged();
        this.currentPage = currentPage;
        this.hasMore = hasMore;
    }

    public void setOnActionListener(DialogManager listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check runs first, so a null final entry becomes the footer (type 2) even at
        // position 0 or 1. Otherwise position 0 is the title (3), position 1 the top contributor
        // (0), and every later position a plain row (1).
        if (items.size() > 0 && items.get(position) == null && position + 1 == items.size()) {
            return 2;
        } else if (position == 0) {
            return 3;
        } else if (position == 1) {
            return 0;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();

        if (items == null || items.size() <= 0) {
            return;
        }
        if (holder instanceof ContributorViewHolder) {
            ContributorViewHolder contributorHolder = (ContributorViewHolder) holder;
            // Items are looked up by adapter position, so this holder's row must match the type
            // getItemViewType gave that position.
            Object item = items.get(position);
            if (item != null) {
                if (item instanceof NtRoomContributor) {
                    final NtRoomContributor contributor = (NtRoomContributor) item;
                    // The rank column shows the list position. That matches the placement because
                    // the title takes position 0 and the top contributor position 1; B in the
                    // example above shows 2.
                    contributorHolder.rankText.setText("" + (position));
                    contributorHolder.nameText.setText(contributor.getUser().getName());

                    // Only users with an SVIP level above 0 get special name styling:
                    // colorNameType 2 draws the name with a drawable, 1 in gold. Everyone else
                    // gets normal text. Each branch sets the style explicitly so a reused holder
                    // loses the previous user's style.
                    if(contributor.getUser().getSvipLevel()> 0){
                        if(contributor.getUser().getSuperLimits().getColorNameType()==2){
                            contributorHolder.nameText.setNeedDrawable(true);
                        }else{
                            contributorHolder.nameText.setNeedDrawable(false);
                            if(contributor.getUser().getSuperLimits().getColorNameType()==1){
                                contributorHolder.nameText.setDrawGoldText();
                            }else{
                                contributorHolder.nameText.setNormalText();
                            }
                        }
                    }else {
                        contributorHolder.nameText.setNormalText();
                    }
                    // Amounts under 1,000,000 are shown in full; for example 999999 prints as is.
                    // From 1000000 on, TimeFormatter.formatCount shortens the amount.
                    if (contributor.getCountibute() < 1000000) {
                        contributorHolder.contributionText.setText(String.valueOf(contributor.getCountibute()));
                    }else {
                        contributorHolder.contributionText.setText(TimeFormatter.formatCount(contributor.getCountibute()));
                    }
                    GlideImageLoader.loadFallbackView(holder.itemView.getContext(), contributor.getUser().getAvatar(), contributorHolder.avatarImage);

                    // A hidden user's level badge is removed. A visible user gets "Lv.N" with a
                    // border drawable chosen by level.
                    if (contributor.getUser().getHideUser()) {
                        contributorHolder.levelText.setVisibility(View.GONE);
                    }else {
                        contributorHolder.levelText.setVisibility(View.VISIBLE);
                        contributorHolder.levelText.setText("Lv." + contributor.getUser().getLevel());
                        contributorHolder.levelText.setBackground(LogUtils2.getLevelBorderDrawable(context, contributor.getUser().getLevel()));
                    }

                    if (!TextUtils.isEmpty(contributor.getUser().getVipMedalsIcon())) {
                        contributorHolder.vipMedalImage.setVisibility(View.VISIBLE);
                        // The medal is loaded at 40x40 on small screens and at 70x70 otherwise.
                        if (AndroidUtils.isSmallScreen()) {
                            GlideImageLoader.loadSized(holder.itemView.getContext(), contributor.getUser().getVipMedalsIcon(), contributorHolder.vipMedalImage, 40, 40);
                        } else {
                            GlideImageLoader.loadSized(holder.itemView.getContext(), contributor.getUser().getVipMedalsIcon(), contributorHolder.vipMedalImage, 70, 70);
                        }
                    } else {
                        contributorHolder.vipMedalImage.setVisibility(View.GONE);
                    }

                    // The level tag comes from the user's super limits and is hidden when that URL
                    // is empty.
                    if (!TextUtils.isEmpty(contributor.getUser().getSuperLimits().getLevelTagUrl())) {
                        contributorHolder.levelTagImage.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadFallbackView(holder.itemView.getContext(), contributor.getUser().getSuperLimits().getLevelTagUrl(), contributorHolder.levelTagImage);
                    } else {
                        contributorHolder.levelTagImage.setVisibility(View.GONE);
                    }
                    // The rank badge appears for ranks 1 to 5 except in the monthly list. Daily
                    // and weekly lists each pick their own background; other types keep whatever
                    // background the holder already had.
                    if (contributor.getRank() < 6 && contributor.getRank() > 0 && !requestType.equals(NtGetRoomContributorListRequest.Type.NEW_MONTHLY)) {
                        if (requestType.equals(NtGetRoomContributorListRequest.Type.NEW_DAILY)) {
                            contributorHolder.rankBadge.setBackgroundResource(app.res.DrawableRes.dailyRankBadgeBackground);
                        } else if (requestType.equals(NtGetRoomContributorListRequest.Type.NEW_WEEKLY)) {
                            contributorHolder.rankBadge.setBackgroundResource(app.res.DrawableRes.weeklyRankBadgeBackground);
                        }
                        contributorHolder.rankBadge.setText("" + contributor.getRank());
                        contributorHolder.rankBadge.setVisibility(View.VISIBLE);
                    } else {
                        contributorHolder.rankBadge.setVisibility(View.GONE);
                    }
                    // A crown is shown only for ranks 2 and 3. It is made visible first and hidden
                    // again for every other rank, including rank 1.
                    contributorHolder.crownImage.setVisibility(View.VISIBLE);
                    if (contributor.getRank() == 2) {
                        contributorHolder.crownImage.setImageResource(app.res.DrawableRes.secondPlaceCrown);
                    } else if (contributor.getRank() == 3) {
                        contributorHolder.crownImage.setImageResource(app.res.DrawableRes.thirdPlaceCrown);
                    } else {
                        contributorHolder.crownImage.setVisibility(View.GONE);
                    }
                    // The click listener is set again on each bind, replacing the one from the
                    // holder's previous row.
                    contributorHolder.itemView.setOnClickListener(v -> {
                        onContributorClicked(contributor, context, v);
                    });
                }
            }
        } else if (holder instanceof TopContributorViewHolder) {
            TopContributorViewHolder topHolder = (TopContributorViewHolder) holder;
            Object object = items.get(position);
            if (object != null) {
                // The item at position 1 is the single-element list built by updateContributors,
                // and only its first entry is shown.
                if (object instanceof List) {
                    List<NtRoomContributor> contributors = (List<NtRoomContributor>) object;
                    if (contributors.size() > 0) {
                        final NtRoomContributor contributor = contributors.get(0);
                        if (contributor != null) {
                            GlideImageLoader.loadFallbackView(context, contributor.getUser().getAvatar(), topHolder.avatarImage);
                            topHolder.nameText.setText(contributor.getUser().getName());
                            // Unlike plain rows, the top row styles the name from colorNameType
                            // without checking the SVIP level. It also always shows the level
                            // badge, even for hidden users.
                            if(contributor.getUser().getSuperLimits().getColorNameType()==2){
                                topHolder.nameText.setNeedDrawable(true);
                            }else{
                                topHolder.nameText.setNeedDrawable(false);
                                if(contributor.getUser().getSuperLimits().getColorNameType()==1){
                                    topHolder.nameText.setDrawGoldText();
                                }else{
                                    topHolder.nameText.setNormalText();
                                }
                            }
                            if (contributor.getCountibute() < 1000000) {
                                topHolder.contributionText.setText(String.valueOf(contributor.getCountibute()));
                            }else {
                                topHolder.contributionText.setText(TimeFormatter.formatCount(contributor.getCountibute()));
                            }
                            topHolder.levelText.setText("Lv." + contributor.getUser().getLevel());
                            topHolder.levelText.setBackground(LogUtils2.getLevelBorderDrawable(context, contributor.getUser().getLevel()));
                            topHolder.levelText.setVisibility(View.VISIBLE);
                            // Same badge rule as for plain rows: ranks 1 to 5, not in the monthly
                            // list.
                            if (contributor.getRank() < 6 && contributor.getRank() > 0 && !requestType.equals(NtGetRoomContributorListRequest.Type.NEW_MONTHLY)) {
                                if (requestType.equals(NtGetRoomContributorListRequest.Type.NEW_DAILY)) {
                                    topHolder.rankBadge.setBackgroundResource(app.res.DrawableRes.dailyRankBadgeBackground);
                                } else if (requestType.equals(NtGetRoomContributorListRequest.Type.NEW_WEEKLY)) {
                                    topHolder.rankBadge.setBackgroundResource(app.res.DrawableRes.weeklyRankBadgeBackground);
                                }
                                topHolder.rankBadge.setText("" + contributor.getRank());
                                topHolder.rankBadge.setVisibility(View.VISIBLE);
                            } else {
                                topHolder.rankBadge.setVisibility(View.GONE);
                            }

                            // The medal here is loaded without a fixed size, unlike the plain
                            // rows.
                            if (!TextUtils.isEmpty(contributor.getUser().getVipMedalsIcon())) {
                                topHolder.vipMedalImage.setVisibility(View.VISIBLE);
                                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), contributor.getUser().getVipMedalsIcon(), topHolder.vipMedalImage);
                            } else {
                                topHolder.vipMedalImage.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(contributor.getUser().getSuperLimits().getLevelTagUrl())) {
                                topHolder.levelTagImage.setVisibility(View.VISIBLE);
                                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), contributor.getUser().getSuperLimits().getLevelTagUrl(), topHolder.levelTagImage);
                            } else {
                                topHolder.levelTagImage.setVisibility(View.GONE);
                            }
                            topHolder.itemView.setOnClickListener(v -> {
                                onTopContributorClicked(contributor, context, v);
                            });
                        }
                    }
                }
            }

        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            Object object = items.get(position);
            if (object != null) {
                if (object instanceof NtRoomContributor) {
                    // Formats the first page's periodText into the period title resource. Only the
                    // placeholder at position 0 reaches this branch.
                    titleHolder.titleText.setText(String.format(Locale.US, context.getString(app.res.ResourceIds.contributorPeriodTitle, periodText)));
                }
            }

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RecyclerView.ViewHolder holder;
        // View type 1 gets a plain row, 0 the top row and 3 the title. Anything else, including
        // the footer type 2, gets the footer layout in an EmptyViewHolder.
        if (viewType == 1) {
            View view = inflater.inflate(app.res.LayoutIds.contributorItem, null);
            holder = new ContributorViewHolder(view);
        } else if (viewType == 0) {
            View view = inflater.inflate(app.res.LayoutIds.topContributorItem, null);
            holder = new TopContributorViewHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(app.res.LayoutIds.contributorTitleItem, null);
            holder = new TitleViewHolder(view);
        } else {
            View view = inflater.inflate(app.res.LayoutIds.listFooterItem, null);
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onLoadMore() {
        // Ignored while a request is pending or when no more pages exist. Clearing hasMore before
        // sending stops repeated scroll callbacks from requesting the same page twice. For
        // example, after page 0 this asks for page 1.
        if (!hasMore) {
            return;
        }
        hasMore = false;
        RoomCommandSender.requestRoomContributorList(requestType, currentPage + 1);
    }

    /**
     * Views of a plain contributor row, filled by the NtRoomContributor branch of
     * onBindViewHolder.
     */
    public class ContributorViewHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private ImageView avatarImage;
        private NenoRobotoRegularTextView nameText;
        private TextView contributionText;
        private TextView levelText;
        private ImageView vipMedalImage;
        private ImageView levelTagImage;
        private TextView rankBadge;
        private ImageView crownImage;

        public ContributorViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(app.res.IdRes.contributorIndex);
            avatarImage = itemView.findViewById(app.res.IdRes.userAvatar);
            nameText = itemView.findViewById(app.res.IdRes.userName);
            contributionText = itemView.findViewById(app.res.IdRes.contributorValue);
            levelText = itemView.findViewById(app.res.IdRes.contributorLevel);
            vipMedalImage = itemView.findViewById(app.res.IdRes.vipMedal);
            levelTagImage = itemView.findViewById(app.res.IdRes.levelTag);
            rankBadge = itemView.findViewById(app.res.IdRes.rankBadge);
            crownImage = itemView.findViewById(app.res.IdRes.rankCrown);
        }
    }


    /**
     * Views of the top contributor row. It reuses the levelTag and vipMedal ids of the plain row
     * layout.
     */
    public class TopContributorViewHolder extends RecyclerView.ViewHolder {
        private NenoRobotoRegularTextView nameText;
        private TextView rankBadge;
        private TextView levelText;
        private TextView contributionText;
        private ImageView avatarImage;
        private ImageView levelTagImage;
        private ImageView vipMedalImage;

        public TopContributorViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(app.res.IdRes.topContributorName);
            rankBadge = itemView.findViewById(app.res.IdRes.topContributorRankBadge);
            levelText = itemView.findViewById(app.res.IdRes.topContributorLevel);
            contributionText = itemView.findViewById(app.res.IdRes.topContributorValue);
            avatarImage = itemView.findViewById(app.res.IdRes.topContributorAvatar);
            levelTagImage = itemView.findViewById(app.res.IdRes.levelTag);
            vipMedalImage = itemView.findViewById(app.res.IdRes.vipMedal);
        }
    }

    /**
     * Holds the single text view for the period title at position 0.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(app.res.IdRes.contributorTitle);
        }
    }

    /**
     * Holder for the footer layout; it binds nothing.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
