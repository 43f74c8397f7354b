/*
 * Feeds a RecyclerView grid of post tiles and, on a tap, opens either the drafts screen or a
 * vertical pager over the posts. Content arrives through addPage, updateList, refreshDrafts and
 * refreshDraftItem, which all work on the one posts list. The reload methods keep entries whose
 * isUpload flag is set and may put a type 401 draft entry at index 0, built by DraftManager from the
 * shared draftIndicators list. bindPost fills each tile and wires its click. openViewer packs the
 * posts, the tapped position and the currentPage from the last addPage into an intent started from
 * the host fragment.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.moment.ItemMoment;
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage;
import com.prilelor.mamu.lite.ui.activity.ActivityDrafts;
import com.prilelor.mamu.lite.ui.activity.ViewPagerVerticalActivity;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.ui.fragment.TopicFeedFragment;
import com.prilelor.mamu.lite.ui.fragment.FragmentMomentUserPage;
import com.prilelor.mamu.lite.ui.fragment.UserPostFragment;
import com.prilelor.mamu.lite.ui.fragment.UserPostGridFragment;
import com.prilelor.mamu.lite.util.draft.DraftManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.ImageLoader;
import android.text.TextUtils;
import app.util.ScreenSize;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PostGridAdapter extends RecyclerView.Adapter {

    /**
     * The single backing list for every tile; index 0 may hold the draft entry, and isUpload
     * entries survive reloads.
     */
    private volatile ArrayList<ItemPost> posts = new ArrayList<>();
    /**
     * Handed to DraftManager.getDraftItem on every draft refresh and sent as the uploadIndicators
     * extra when the draft tile is tapped.
     */
    private volatile ArrayList draftIndicators = new ArrayList<>();
    private Context context;
    /**
     * Set only by addPage and forwarded to the viewer as current_page; starts at 1.
     */
    private int currentPage = 1;
    private Fragment fragment;
    private String title = "";

    private boolean showDrafts;
    private boolean isOwnerPage;

    public PostGridAdapter(Fragment fragment, Context context, boolean showDrafts) {
        this.fragment = fragment;
        this.context = context;
        title = context.getString(R.string.Z2);
        this.showDrafts = showDrafts;
        // Drafts appear only when the host is a UserPostGridFragment and showDrafts is true.
        isOwnerPage = fragment instanceof UserPostGridFragment;
    }

    /**
     * Appends after whatever is already listed, so an existing draft or upload entry keeps its
     * place.
     */
    public void addPage(List<ItemPost> list, int currentPage) {
        posts.addAll(list);
        notifyDataSetChanged();
        this.currentPage = currentPage;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.s1, parent, false);
        PostViewHolder vh = new PostViewHolder(view);
        // Three tiles per row share the screen width less 4dp, e.g. 1080px wide at density 3:
        // (1080 - 12) / 3 = 356px tall.
        vh.thumbnail.getLayoutParams().height = (ScreenSize.getScreenWidth() - ScreenSize.dpToPx(4f)) / 3;
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindPost((PostViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView statusIcon;
        TextView viewCount, titleText, durationText, countText;
        View draftTag, badge, progressView;
        ImageView typeIcon;

        public PostViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.C4);
            statusIcon = itemView.findViewById(R.id.l1);
            viewCount = itemView.findViewById(R.id.Rb);
            draftTag = itemView.findViewById(R.id.i2);
            titleText = itemView.findViewById(R.id.K7);
            badge = itemView.findViewById(R.id.N7);
            progressView = itemView.findViewById(R.id.O8);
            durationText = itemView.findViewById(R.id.N8);
            countText = itemView.findViewById(R.id.P8);
            typeIcon = itemView.findViewById(R.id.p7);
        }
    }

    public void bindPost(PostViewHolder holder, int position) {
        final ItemPost item = posts.get(position);
        if (item == null) {
            return;
        }

        // Posts with a remote thumbnail that are not uploading load through ImageLoader, sized
        // from heighDivideWidth; all others decode the frame at time 0 of the local coverPath.
        if (!TextUtils.isEmpty(item.thumbnail) && !item.isUpload) {
            ScreenSize.Size size = ScreenSize.computeImageSizeByWidth(item.heighDivideWidth);
            ImageLoader.loadSized(context.getApplicationContext(), item.thumbnail, holder.thumbnail, size.width, size.height);
        } else {
            RequestOptions frameTimeSettings = new RequestOptions();
            frameTimeSettings.frame(0L);
            Glide.with(context)
                    .asBitmap()
                    .load(item.coverPath)
                    .apply(frameTimeSettings)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.thumbnail);
        }

        // Type 5 tiles show a type icon: one drawable for exactly one moment resource, another for
        // zero, several or a missing list.
        if (item.type == 5) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            ItemMoment momentVO = item.momentVO;
            List<ItemMomentImage> momentResourceVOList = momentVO != null ? momentVO.momentResourceVOList : null;
            if (momentResourceVOList != null
                    && momentResourceVOList.size() == 1) {
                holder.typeIcon.setImageResource(R.drawable.G0);
            } else {
                holder.typeIcon.setImageResource(R.drawable.F0);
            }
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }
        // Only postStatus 2 shows the status icon; every other value hides it, so recycled holders
        // are reset.
        if (item.postStatus == 2) {
            holder.statusIcon.setImageResource(R.drawable.C0);
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }

        // The draft tag replaces the view count only for a type 401 entry at position 0, the slot
        // the refresh methods put the draft in.
        if (item.type == 401 && position == 0) {
            holder.draftTag.setVisibility(View.VISIBLE);
            holder.viewCount.setVisibility(View.GONE);
        } else {
            holder.draftTag.setVisibility(View.GONE);
            holder.viewCount.setVisibility(View.VISIBLE);
        }

        holder.viewCount.setText(String.valueOf(item.view));
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on uploading entries are ignored.
                if (item.isUpload) return;
                if (item.type == 401) {
                    Intent intent = new Intent(context, ActivityDrafts.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("uploadIndicators", draftIndicators);
                    context.startActivity(intent);
                } else {
                    // The viewer opens only when AppUtils.isFastClick returns false.
                    if (!AppUtils.isDoubleClick()) {
                        openViewer(item, position);
                    }
                }
            }
        });
        // Badge and progress views are hidden for every tile.
        holder.badge.setVisibility(View.GONE);
        holder.progressView.setVisibility(View.GONE);
    }

    /**
     * Builds the pager list and start index for the tapped post, then fills in user and source
     * extras.
     */
    private void openViewer(ItemPost item, int position) {
        int subType = 0;
        int type = item.type;
        Intent intent = new Intent(context, ViewPagerVerticalActivity.class);
        ArrayList<ItemPost> originalResult = new ArrayList<>();

        int length = posts.size();
        // Pass at most 100 posts, starting from the clicked one where possible.
        if (length > 100) {
            int start;
            int end;

            // Window of 100 posts, e.g. 250 posts: a tap at 30 gives start 30, end 130, start_pos
            // 0; a tap at 200 leaves 50, so end 250, start 150, start_pos 50 and interval_pos 150.
            if ((length - position) > 100) {
                start = position;
                end = start + 100;
            } else {
                end = length;
                start = end - 100;
            }
            ArrayList<ItemPost> pageVideos = new ArrayList<>();
            for (int i = start; i < end; i++) {
                pageVideos.add(posts.get(i));
            }
            intent.putExtra("data_list", pageVideos);
            intent.putExtra("start_pos", position - start);
            intent.putExtra("interval_pos", start);

        } else {
            originalResult.addAll(posts);
            // With 100 or fewer posts a leading draft is dropped and position moves down by one,
            // so start_pos still points at the tapped post; the list is not empty here because a
            // tile was tapped.
            ItemPost itemPost = originalResult.get(0);
            if (itemPost.type == 401) {
                originalResult.remove(0);
                position--;
            }
            intent.putExtra("data_list", originalResult);
            intent.putExtra("start_pos", position);
        }

        // The logged-in user's id is the default; on the owner grid the post author's uid replaces
        // it, while the other host types keep it and set subType 1 or 2.
        String userId = UserManager.getInstance(context.getApplicationContext()).getUserId();
        int listType = 5;
        if (fragment instanceof TopicFeedFragment) {
            // A topic's posts: the viewer pages on in the topic's list (type 9).
            listType = 9;
            intent.putExtra("current_tagid", item.tagId);
        } else if (fragment instanceof UserPostGridFragment) {
            userId = item.apiPostUser.uid;
        } else if (fragment instanceof FragmentMomentUserPage) {
            subType = 1;
        } else if (fragment instanceof UserPostFragment) {
            subType = 2;
        }
        intent.putExtra("current_page", currentPage);
        intent.putExtra("current_userid", userId);
        intent.putExtra("data_list_sub_type", subType);
        intent.putExtra("data_list_type", listType);
        // The host is registered with the viewer before the start; the cast needs the host to be a
        // BasePostListFragment, and the result arrives with request code 1.
        ViewPagerVerticalActivity.pushFragment((BasePostListFragment) fragment);
        fragment.startActivityForResult(intent, 1);
    }

    /**
     * Keeps only uploading entries and drops every loaded page, then prepends the draft when
     * drafts are shown and the user is logged in.
     */
    public void refreshDrafts() {
        List<ItemPost> socialPosts = new ArrayList<>();
        for (ItemPost post : posts) {
            if (post.isUpload) {
                socialPosts.add(post);
            }
        }
        posts.clear();
        if (socialPosts.size() > 0)
            posts.addAll(socialPosts);
        if (showDrafts && isOwnerPage && UserManager.getInstance(context).getIsLogin()) {
            ItemPost item = DraftManager.getInstance().getDraftItem(draftIndicators);
            if (item != null)
                posts.add(0, item);
        }
        notifyDataSetChanged();
    }

    public void refreshDraftItem() {
        // Locks on the adapter, as updateList does, so the index-0 checks and edits do not
        // interleave with a list rebuild.
        synchronized (this) {
            // Touches only index 0: the draft is replaced, inserted or removed and the rest of the
            // list stays as it is; unlike refreshDrafts there is no login check.
            if (!showDrafts || !isOwnerPage) {
                return;
            }
            ItemPost item = DraftManager.getInstance().getDraftItem(draftIndicators);
            if (item != null) {
                if (posts.size() > 0 && posts.get(0).type == 401) {
                    posts.set(0, item);
                } else {
                    posts.add(0, item);
                }
            } else {
                if (posts.size() > 0 && posts.get(0).type == 401) {
                    posts.remove(0);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the list in the order draft, uploading entries, then result; e.g. one upload and
     * three results with a draft gives five items.
     */
    public void updateList(List<ItemPost> result) {
        synchronized (this) {
            List<ItemPost> socialPosts = new ArrayList<>();
            for (ItemPost post : posts) {
                if (post.isUpload) {
                    socialPosts.add(post);
                }
            }
            posts.clear();
            if (socialPosts.size() > 0)
                posts.addAll(socialPosts);
            posts.addAll(result);

            // Without drafts the list is just uploads plus result, so no draft lookup is made.
            if (!showDrafts || !isOwnerPage) {
                notifyDataSetChanged();
                return;
            }
            ItemPost item = DraftManager.getInstance().getDraftItem(draftIndicators);
            if (item != null)
                posts.add(0, item);
            notifyDataSetChanged();
        }
    }
}
