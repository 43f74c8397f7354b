/*
 * Feeds a RecyclerView with a room's contributor ranking for one period type, laid out as a header
 * row, a podium row for the first three contributors and one row per remaining contributor. The
 * constructor asks NtUtils for page 0. addDatas takes a page of results, builds the shared mDatas
 * list and records the current page and whether more pages exist. getItemViewType maps each
 * position of mDatas to one of four row kinds, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the holder by checking the holder's class and the type of the object
 * at that position. When the list reaches its end, onLoadMore asks for the next page, at most once
 * until addDatas is called again, and a tap on any contributor requests that user's info and
 * closes the dialog given through setDialogUtil.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest;
import com.prilelor.livevoice.net.message.NtRoomContributor;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContributeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than LINE_ITEM, TOP_THREE or HEADER_ITEM inflates the load-more footer.
     */
    private static final int TOP_THREE = 0;
    private static final int LINE_ITEM = 1;
    private static final int FOOT_ITEM = 2;
    private static final int HEADER_ITEM = 3;
    private LayoutInflater mInflater;
    /**
     * Page index of the last page given to addDatas; onLoadMore requests the page after it.
     */
    private int mCurrentPage = 0;
    /**
     * Set by addDatas and cleared by onLoadMore as soon as it fires, so a second scroll callback
     * before the next addDatas call sends no request.
     */
    private boolean mHaveMore = false;
    /**
     * Mixed row list: index 0 holds an empty NtRoomContributor for the header, index 1 holds a
     * List of up to three contributors for the podium row, and later indexes hold single
     * NtRoomContributor rows.
     */
    private List<Object> mDatas = new ArrayList<>();
    /**
     * Header texts, taken only from the first page passed to addDatas; later pages leave them as
     * they are.
     */
    private String mPeriod;
    private String mUpdate;
    /**
     * Ranking period, used both for page requests and to pick the daily or weekly rank badge
     * background.
     */
    NtGetRoomContributorListRequest.Type mType;
    /**
     * Optional; when set, every contributor tap closes this dialog after asking for the user's
     * info.
     */
    private DialogUtil mDialogUtil;

    /**
     * Sends the request for page 0 right away; no rows exist until addDatas is called.
     */
    public ContributeListAdapter(NtGetRoomContributorListRequest.Type type) {
        mType = type;
        NtUtils.requestRoomContributorList(type, 0);
    }

    /**
     * Takes one page of contributors plus the period and update labels, the page index cuttent and
     * whether another page exists. With an empty list the call is treated as the first page and
     * builds header, podium and rows; otherwise the current final entry is removed and the new
     * contributors are appended as plain rows.
     */
    public void addDatas(List<NtRoomContributor> datas, String period, String update, int cuttent, boolean haveMore) {
        if (mDatas.size() > 0) {
            mDatas.remove(mDatas.size() - 1);
            if (datas != null) {
                mDatas.addAll(datas);
            }
        } else {
            // Built only to occupy index 0 so that getItemViewType and onBindViewHolder have a
            // header slot; none of its fields are read.
            NtRoomContributor empty = NtRoomContributor.newBuilder().build();
            mPeriod = period;
            mUpdate = update;
            List<NtRoomContributor> tmp = new ArrayList<>();
            List<NtRoomContributor> top3 = new ArrayList<>();

            if (datas != null) {
                // Splits the page by index: the first three go into the podium list and the rest
                // become rows. For example, 10 contributors give mDatas the header, one list of 3,
                // then 7 rows, 9 entries in all.
                for (int i = 0; i < datas.size(); i++) {
                    if (i < 3) {
                        top3.add(datas.get(i));
                    } else {
                        tmp.add(datas.get(i));
                    }
                }

                // Order matters, because getItemViewType and onBindViewHolder expect the header at
                // 0 and the podium at 1. A null datas on the first call adds nothing, so the list
                // stays empty and the next call is again treated as a first page.
                mDatas.add(empty);
                mDatas.add(top3);
                mDatas.addAll(tmp);
            }
        }
        // Page state is stored after the refresh; only onLoadMore reads these two fields.
        notifyDataSetChanged();
        mCurrentPage = cuttent;
        mHaveMore = haveMore;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        int ret = LINE_ITEM;
        // A null as the last entry is reported as the footer before the position checks run;
        // otherwise position 0 is the header, 1 the podium and every later position a line row.
        if (mDatas.size() > 0 && mDatas.get(position) == null && (position + 1) == mDatas.size()) {
            ret = FOOT_ITEM;
        } else if (position == 0) {
            ret = HEADER_ITEM;
        } else if (position == 1) {
            ret = TOP_THREE;
        }

        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final Context context = viewHolder.itemView.getContext();
            if (mDatas != null && mDatas.size() > 0) {
                if(viewHolder instanceof ViewHolder) {
                    ViewHolder holder = (ViewHolder)viewHolder;
                    Object data = mDatas.get(position);
                    // Line rows bind only when the entry is a single contributor; a list or a null
                    // leaves the recycled view as it was.
                    if (data != null && data instanceof NtRoomContributor) {
                        final NtRoomContributor contributor = (NtRoomContributor)data;
                        // The displayed place is position + 2 because the header and the
                        // three-person podium take positions 0 and 1; position 2 shows 4, position
                        // 3 shows 5.
                        holder.contributeCount.setText(""+ (position + 2));
                        holder.userName.setText(contributor.getUser().getName());
                        holder.diamondCount.setText("" + contributor.getCountibute());
                        GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(), contributor.getUser().getAvatar(), holder.icon);
                        // A level of 0 or below hides the badge; otherwise it shows Lv. and the
                        // level on a background chosen by Utils.chooseLevel.
                        if (contributor.getUser().getLevel() > 0) {
                            holder.levelText.setVisibility(View.VISIBLE);
                            holder.levelText.setText("Lv." + contributor.getUser().getLevel());
                            holder.levelText.setBackgroundResource(Utils.chooseLevel(contributor.getUser().getLevel()));
                        } else {
                            holder.levelText.setVisibility(View.GONE);
                        }

                        // The medal view is shown only when the user's limits carry a non-empty
                        // medal URL, which is then loaded into it.
                        if (!TextUtils.isEmpty(contributor.getUser().getLimits().getVipMedalUrl())) {
                            holder.nobleIcon.setVisibility(View.VISIBLE);
                            GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(), contributor.getUser().getLimits().getVipMedalUrl(), holder.nobleIcon);
                        } else {
                            holder.nobleIcon.setVisibility(View.GONE);
                        }

                        // The rank badge is shown only for ranks 1 to 5. Its background is set
                        // only for LAST_24_HOUR and WEEKLY; for any other type the background is
                        // not changed here.
                        if (contributor.getRank() < 6 && contributor.getRank() > 0) {
                            if (mType.equals(NtGetRoomContributorListRequest.Type.LAST_24_HOUR)) {
                                holder.rank.setBackgroundResource(R.drawable.bg_daily_rank);
                            } else if (mType.equals(NtGetRoomContributorListRequest.Type.WEEKLY)) {
                                holder.rank.setBackgroundResource(R.drawable.bg_weekly_rank);
                            }

                            holder.rank.setText("" + contributor.getRank());
                            holder.rank.setVisibility(View.VISIBLE);
                        } else {
                            holder.rank.setVisibility(View.GONE);
                        }

                        // Tapping the row asks NtUtils for the contributor's user info, tagged
                        // chat_item, then closes the dialog if one was set.
                        holder.itemView.setOnClickListener(v -> {
                            NtUtils.requestUserInfo(contributor.getUser().getUid(), "chat_item");
                            if(mDialogUtil != null){
                                mDialogUtil.dismissDialog();
                            }
                        });
                    }
                }else if(viewHolder instanceof TopThreeViewHolder) {
                    TopThreeViewHolder holder = (TopThreeViewHolder) viewHolder;
                    Object data = mDatas.get(position);
                    // The podium entry is the List built by addDatas. Each of the three slots is
                    // filled only if the list is that long, so a list of 2 leaves the third slot's
                    // views untouched.
                    if (data != null && data instanceof List) {
                        List<NtRoomContributor> datas = (List<NtRoomContributor>) data;

                        if (datas.size() > 0) {
                            final NtRoomContributor contributor = datas.get(0);
                            if (contributor != null) {
                                GlideImageLoader.loadFallbackView(context, contributor.getUser().getAvatar(), holder.firstIcon);
                                holder.firstName.setText(contributor.getUser().getName());
                                holder.firstFire.setText(TimeFormatter.formatCount(contributor.getCountibute()));
                                if (contributor.getUser().getLevel() > 0) {
                                    holder.firstLevel.setText("Lv." + contributor.getUser().getLevel());
                                    holder.firstLevel.setBackgroundResource(Utils.chooseLevel(contributor.getUser().getLevel()));
                                    holder.firstLevel.setVisibility(View.VISIBLE);
                                } else {
                                    holder.firstLevel.setVisibility(View.GONE);
                                }
                                // Same rank badge rule as line rows: ranks 1 to 5 only, with a
                                // daily or weekly background chosen by mType.
                                if (contributor.getRank() < 6 && contributor.getRank() > 0) {
                                    if (mType.equals(NtGetRoomContributorListRequest.Type.LAST_24_HOUR)) {
                                        holder.firstRank.setBackgroundResource(R.drawable.bg_daily_rank);
                                    } else if (mType.equals(NtGetRoomContributorListRequest.Type.WEEKLY)) {
                                        holder.firstRank.setBackgroundResource(R.drawable.bg_weekly_rank);
                                    }

                                    holder.firstRank.setText("" + contributor.getRank());
                                    holder.firstRank.setVisibility(View.VISIBLE);
                                } else {
                                    holder.firstRank.setVisibility(View.GONE);
                                }

                                // Each podium slot has its own tap area, with the same user-info
                                // request and dialog close as line rows.
                                holder.firstLayout.setOnClickListener(v -> {
                                    NtUtils.requestUserInfo(contributor.getUser().getUid(), "chat_item");
                                    if(mDialogUtil != null){
                                        mDialogUtil.dismissDialog();
                                    }
                                });
                            }
                        }

                        if (datas.size() > 1) {
                            final NtRoomContributor contributor = datas.get(1);
                            if (contributor != null) {
                                GlideImageLoader.loadFallbackView(context, contributor.getUser().getAvatar(), holder.secondIcon);
                                holder.secondName.setText(contributor.getUser().getName());
                                holder.secondFire.setText(TimeFormatter.formatCount(contributor.getCountibute()));
                                if (contributor.getUser().getLevel() > 0) {
                                    holder.secondLevel.setText("Lv." + contributor.getUser().getLevel());
                                    holder.secondLevel.setBackgroundResource(Utils.chooseLevel(contributor.getUser().getLevel()));
                                    holder.secondLevel.setVisibility(View.VISIBLE);
                                } else {
                                    holder.secondLevel.setVisibility(View.GONE);
                                }

                                if (contributor.getRank() < 6 && contributor.getRank() > 0) {
                                    if (mType.equals(NtGetRoomContributorListRequest.Type.LAST_24_HOUR)) {
                                        holder.secondRank.setBackgroundResource(R.drawable.bg_daily_rank);
                                    } else if (mType.equals(NtGetRoomContributorListRequest.Type.WEEKLY)) {
                                        holder.secondRank.setBackgroundResource(R.drawable.bg_weekly_rank);
                                    }

                                    holder.secondRank.setText("" + contributor.getRank());
                                    holder.secondRank.setVisibility(View.VISIBLE);
                                } else {
                                    holder.secondRank.setVisibility(View.GONE);
                                }

                                holder.secondLayout.setOnClickListener(v -> {
                                    NtUtils.requestUserInfo(contributor.getUser().getUid(), "chat_item");
                                    if(mDialogUtil != null){
                                        mDialogUtil.dismissDialog();
                                    }
                                });
                            }
                        }
                        if (datas.size() > 2) {
                            final NtRoomContributor contributor = datas.get(2);
                            if (contributor != null) {
                                GlideImageLoader.loadFallbackView(context, contributor.getUser().getAvatar(), holder.thirdIcon);
                                holder.thirdName.setText(contributor.getUser().getName());
                                holder.thirdFire.setText(TimeFormatter.formatCount(contributor.getCountibute()));
                                if (contributor.getUser().getLevel() > 0) {
                                    holder.thirdLevel.setText("Lv." + contributor.getUser().getLevel());
                                    holder.thirdLevel.setBackgroundResource(Utils.chooseLevel(contributor.getUser().getLevel()));
                                    holder.thirdLevel.setVisibility(View.VISIBLE);
                                } else {
                                    holder.thirdLevel.setVisibility(View.GONE);
                                }

                                if (contributor.getRank() < 6 && contributor.getRank() > 0) {
                                    if (mType.equals(NtGetRoomContributorListRequest.Type.LAST_24_HOUR)) {
                                        holder.thirdRank.setBackgroundResource(R.drawable.bg_daily_rank);
                                    } else if (mType.equals(NtGetRoomContributorListRequest.Type.WEEKLY)) {
                                        holder.thirdRank.setBackgroundResource(R.drawable.bg_weekly_rank);
                                    }

                                    holder.thirdRank.setText("" + contributor.getRank());
                                    holder.thirdRank.setVisibility(View.VISIBLE);
                                } else {
                                    holder.thirdRank.setVisibility(View.GONE);
                                }

                                holder.thirdLayout.setOnClickListener(v -> {
                                    NtUtils.requestUserInfo(contributor.getUser().getUid(), "chat_item");
                                    if(mDialogUtil != null){
                                        mDialogUtil.dismissDialog();
                                    }
                                });
                            }

                        }
                    }
                    // The three diamond icons are set even when the entry at this position is not
                    // a list.
                    holder.firstFireIcon.setBackgroundResource(R.drawable.diamond_icon);
                    holder.secondFireIcon.setBackgroundResource(R.drawable.diamond_icon);
                    holder.thirdFireIcon.setBackgroundResource(R.drawable.diamond_icon);
                }else if(viewHolder instanceof HeaderViewHolder){
                    HeaderViewHolder holder =(HeaderViewHolder) viewHolder;
                    Object data = mDatas.get(position);
                    // The header binds only when the entry is the contributor object at index 0,
                    // and shows the labels stored by the first addDatas call.
                    if (data != null && data instanceof NtRoomContributor) {
                        holder.periodText.setText(mPeriod);
                        holder.updateText.setText(mUpdate);
                    }
                }
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        RecyclerView.ViewHolder holder;
        if (itemType == LINE_ITEM) {
            // Inflated with no parent, so the item root's layout attributes are not applied at
            // inflation.
            View view = mInflater.inflate(R.layout.item_contribute, null);

            holder = new ViewHolder(view);
        }else if(itemType == TOP_THREE) {
            View view = mInflater.inflate(R.layout.item_contribute_top_three, null);

            holder = new TopThreeViewHolder(view);
        }else if(itemType == HEADER_ITEM) {
            View view = mInflater.inflate(R.layout.item_contribution_header, null);

            holder = new HeaderViewHolder(view);
        }else {
            // Any other view type, which from getItemViewType can only be FOOT_ITEM, gets the
            // load-more layout with nothing bound to it.
            View view = mInflater.inflate(R.layout.item_card_load_more, null);

            holder = new FootViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onLoadMore() {
        // Does nothing unless the last addDatas call said more pages exist.
        if (!mHaveMore) {
            return;
        }

        // Cleared before the request so further scroll callbacks are ignored until the next
        // addDatas call.
        mHaveMore = false;
        // Asks for the page after the last one stored; with mCurrentPage at 2 this requests page
        // 3.
        NtUtils.requestRoomContributorList(mType, mCurrentPage + 1);
    }

    /**
     * Sets the dialog that is closed after a contributor tap; null turns the close off.
     */
    public void setDialogUtil(DialogUtil util) {
        mDialogUtil = util;
    }

    /**
     * Holder for a single contributor row; looks up its views by id once, at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView contributeCount;
        private TextView userName;
        private TextView diamondCount;
        private TextView levelText;
        private ImageView nobleIcon;
        private TextView rank;

        public ViewHolder(View itemView) {
            super(itemView);
            contributeCount = (TextView) itemView.findViewById(R.id.contribute_count_text);
            icon = (ImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            diamondCount = (TextView) itemView.findViewById(R.id.diamond_count);
            levelText = (TextView) itemView.findViewById(R.id.level_text);
            nobleIcon = (ImageView) itemView.findViewById(R.id.noble_icon);
            rank = (TextView) itemView.findViewById(R.id.rank);
        }
    }

    /**
     * Holder for the podium row, with matching name, avatar, level, count, count icon, rank and
     * tap-area views for first, second and third place.
     */
    public class TopThreeViewHolder extends RecyclerView.ViewHolder {
        private TextView firstName, secondName, thirdName;
        private ImageView firstIcon, secondIcon, thirdIcon;
        private TextView firstLevel, secondLevel, thirdLevel;
        private TextView firstFire, secondFire, thirdFire;
        private ImageView firstFireIcon, secondFireIcon, thirdFireIcon;
        private TextView firstRank, secondRank, thirdRank;
        private View firstLayout, secondLayout, thirdLayout;

        public TopThreeViewHolder(View itemView) {
            super(itemView);
            firstName = (TextView) itemView.findViewById(R.id.first_name);
            secondName = (TextView) itemView.findViewById(R.id.second_name);
            thirdName = (TextView) itemView.findViewById(R.id.third_name);
            firstIcon = (ImageView) itemView.findViewById(R.id.first_user_icon);
            secondIcon = (ImageView) itemView.findViewById(R.id.second_user_icon);
            thirdIcon = (ImageView) itemView.findViewById(R.id.third_user_icon);
            firstLevel = (TextView) itemView.findViewById(R.id.first_level);
            secondLevel = (TextView) itemView.findViewById(R.id.second_level);
            thirdLevel = (TextView) itemView.findViewById(R.id.third_level);
            firstFire = (TextView) itemView.findViewById(R.id.first_fire);
            secondFire = (TextView) itemView.findViewById(R.id.second_fire);
            thirdFire = (TextView) itemView.findViewById(R.id.third_fire);
            firstFireIcon = (ImageView) itemView.findViewById(R.id.first_fire_icon);
            secondFireIcon = (ImageView) itemView.findViewById(R.id.second_fire_icon);
            thirdFireIcon = (ImageView) itemView.findViewById(R.id.third_fire_icon);
            firstRank = (TextView) itemView.findViewById(R.id.first_rank);
            secondRank = (TextView) itemView.findViewById(R.id.second_rank);
            thirdRank = (TextView) itemView.findViewById(R.id.third_rank);
            firstLayout = itemView.findViewById(R.id.first_layout);
            secondLayout = itemView.findViewById(R.id.second_layout);
            thirdLayout = itemView.findViewById(R.id.third_layout);
        }
    }

    /**
     * Holder for the header row that shows the period and update labels.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView periodText;
        private TextView updateText;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            periodText = (TextView)itemView.findViewById(R.id.time_period);
            updateText = (TextView)itemView.findViewById(R.id.time_update);
        }
    }

    /**
     * Holder for the load-more row; it keeps no views and onBindViewHolder binds nothing to it.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
