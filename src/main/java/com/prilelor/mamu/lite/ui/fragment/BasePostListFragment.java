/*
 * Holds the shared machinery for post-list fragments: an offline check that can swap in a retry
 * state, a process-wide listener list for follow and like changes, and static helpers for follow,
 * unfollow and report requests. Exposure reporting runs in two steps: firstReportExposure waits
 * 500 ms on the UI thread, raises mLastVisiblePosition, then hands the runnable to a ThreadManager
 * executor. That runnable sends each post between mLastReportPosition and mLastVisiblePosition
 * once. The AI report helpers fill the shared AIDataHelper singleton under its lock, turn it into
 * JSON and post it with ReportApi.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.AppBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.ui.FragmentBase;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.db.FollowingTable;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.entity.PostSessionItem;
import com.prilelor.mamu.lite.model.item.entity.RoomSessionItem;
import com.prilelor.mamu.lite.model.item.entity.SessionItem;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for displaying post list
 */
public abstract class BasePostListFragment<T> extends FragmentBase {
	/**
	 * The feed-sort pair and the list-kind group below reuse the values 1 and 2, so a value has
	 * meaning only together with the group its caller uses.
	 */
	public static final int LIST_TYPE_FRESH = 1;
	public static final int LIST_TYPE_HOT = 2;
	public static final int LIST_TYPE_POST = 1;
	public static final int LIST_TYPE_LIKE = 2;
	public static final int LIST_TYPE_COMMENT = 3;
	public static final int LIST_TYPE_MOMENT = 4;
	public static final int LIST_TYPE_MOMENT_USER_CENTER = 5;
	public static final int ITEM_SPACE = 3;

	/**
	 * Read by the exposure runnable on an executor thread while subclasses fill it, so its indexes
	 * must stay in step with mLastVisiblePosition.
	 */
	protected List<ItemPost> mPostList = new ArrayList<ItemPost>();

	protected SwipeRefreshLoadMoreRecyclerView mRecyclerView;
	protected int mFromTypeData;
	/**
	 * Exclusive bound of the next exposure batch, raised by firstReportExposure and never lowered
	 * there.
	 */
	protected int mLastVisiblePosition;
	/**
	 * Index of the last post already reported; -1 means none yet.
	 */
	protected int mLastReportPosition = -1;

	public BasePostListFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public abstract void loadData();

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Empty here; mRetryClick calls it after switching state, so subclasses override it to reload.
	 */
	public void startRetry() {
		// do nothing
	}

	/** Told when ViewPagerVerticalActivity puts this list on its stack of source lists. */
	public void onPushed() {
	}

	/** Told when a newer list covers this one on that stack, or when it leaves the stack. */
	public void onHidden() {
	}
	/**
	 * Returns null by default; subclasses that own a list view return it.
	 */
	public T getListView() {
		return null;
	}

	/**
	 * @return true on success
	 */
	public boolean checkNetwork(RecyclerView.Adapter adapter, String feedTag) {
		// Offline: the toast is always shown, but the retry state appears only when there is
		// nothing to look at. That is a null or empty adapter, or a "follow" feed whose single
		// item is taken as holding no posts.
		if (!NetworkUtils.isNetworkAvailable(getContext())) {
			if (adapter == null || adapter.getItemCount() == 0
					|| ("follow".equals(feedTag) && adapter.getItemCount() == 1)) {
				setFreshClick(mRetryClick);
				switchToState(3);
			}
			ToastUtil.showShortText(getContext(), getString(R.string.common_network_error_tips));
			return false;
		}
		return true;
	}

	public View.OnClickListener mRetryClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switchToState(1);
			startRetry();
		}
	};

	/**
	 * Static, so every instance and listener shares one list. All access is synchronized on the
	 * class. A listener stays referenced until detach is called.
	 */
	private static List<OnStateChangeListener> mObservers = new ArrayList<OnStateChangeListener>();

	public static synchronized void attach(OnStateChangeListener l) {
		// The check keeps a listener from being added twice, so each notify reaches it once.
		if (!mObservers.contains(l)) {
			mObservers.add(l);
		}
	}

	public static synchronized void detach(OnStateChangeListener l) {
		if (mObservers.contains(l)) {
			mObservers.remove(l);
		}
	}

	/**
	 * Calls the callback at most once on each path, and it may be null. A successful result with
	 * data true broadcasts the follow through ActivityUtils before onSuccess. A successful result
	 * with data false, a login-required result, any other failed result (after its message is
	 * toasted) and a network error each lead to onFailure.
	 */
	public static void requestFollow(final Context context, String feedId, final FollowCallback callback) {
		if (context == null)
			return;
		UserApi.getFollow(feedId).subscribe(resultResult -> {
			if (resultResult != null && resultResult.isOk()) {
				if (resultResult.data) {
					ActivityUtils.followingChanged(context, null, feedId);
					if (callback != null) {
						callback.onSuccess();
					}
				} else
					if (callback != null)
						callback.onFailure();
			} else {
				if (resultResult.needLogin()) {
					ActivityUtils.gotoLoginActivity(context);
					if (callback != null)
						callback.onFailure();
				} else {
					ToastUtil.showShortText(context, resultResult.message);
					if (callback != null)
						callback.onFailure();
				}
			}

		}, throwable -> {
			if (callback != null)
				callback.onFailure();
			throwable.printStackTrace();
		});
	}

	/**
	 * Same flow as requestFollow, but it broadcasts the change through
	 * ActivityUtils.disfollowingChanged.
	 */
	public static void requestDisFollow(final Context context, String feedId, final FollowCallback callback) {
		if (context == null)
			return;
		UserApi.getDisFollow(feedId).subscribe(resultResult -> {
			if (resultResult != null && resultResult.isOk()) {
				if (resultResult.data) {
					ActivityUtils.disfollowingChanged(context, null, feedId);
					if (callback != null) {
						callback.onSuccess();
					}
				} else
					if (callback != null)
						callback.onFailure();
			} else {
				if (resultResult.needLogin()) {
					ActivityUtils.gotoLoginActivity(context);
					if (callback != null)
						callback.onFailure();
				} else {
					ToastUtil.showShortText(context, resultResult.message);
					if (callback != null)
						callback.onFailure();
				}
			}

		}, throwable -> {
			if (callback != null)
				callback.onFailure();
			throwable.printStackTrace();
		});
	}

	/**
	 * Fire-and-forget: the result is ignored and errors are only printed.
	 */
	public static void requestReportAIDataNew(Context context, String data) {
		ReportApi.postReportAIDataNew(data).subscribe(actionResult -> {
			// success;
		}, throwable -> {
			throwable.printStackTrace();
		});
	}


	public static void requestReportShare(Context context, String sessionId, String postId, String type) {
		// Sends the post id as the first argument with an empty third one; requestReportLanguage
		// swaps those positions.
		ReportApi.getReportAction(postId, type, "")
				.subscribe(actionResult -> {
					// success;
				}, throwable -> {
					throwable.printStackTrace();
				});
	}

	/**
	 * Type codes passed as the type argument of ReportApi.getReportAction.
	 */
	public static final String REPORT_TYPE_SHARE = "1";
	public static final String REPORT_TYPE_PLAY = "2";
	public static final String REPORT_TYPE_WHATSAPP_SHARE = "3";
	public static final String REPORT_TYPE_YOUTUBE = "4";
	public static final String REPORT_TYPE_LANGUAGE = "5";
	public static final String REPORT_TYPE_SAVE_VIDEO = "6";
	public static final String REPORT_TYPE_NO_INTEREST = "8";
	public static final String REPORT_TYPE_NO_INTEREST_CLOSE= "9";

	public static void requestReportSaveVideo(Context context, String sessionId, String postId) {
		ReportApi.getReportAction(postId, REPORT_TYPE_SAVE_VIDEO, "")
				.subscribe(actionResult -> {
					// success;
				}, throwable -> {
					throwable.printStackTrace();
				});
	}

	public static void requestReportLanguage(Context context, String sessionId, String postId) {
		ReportApi.getReportAction("", REPORT_TYPE_LANGUAGE, postId)
				.subscribe(actionResult -> {
					// success;
				}, throwable -> {
					throwable.printStackTrace();
				});
	}

	public static void requestReportAIData(Context context, String sessionId, String postUid,
										   String postId, long exposureTime, long pageStayTime,
										   int playingTime, int position, int playPostFromListType,
										   int eventId, int subEventType) {
		PostActionApi.getReportAIData(sessionId, postUid, postId, exposureTime, pageStayTime,
				playingTime, position, playPostFromListType, eventId, subEventType)
				.subscribe(actionResult -> {
					// success;
				}, throwable -> {
					throwable.printStackTrace();
				});
	}

	public static void reportAIDataPullPost(String sessionId, int playPostFromListType){
		reportAIDataPullPost(sessionId, playPostFromListType, "");
	}

	/**
	 * The singleton's data object is shared with reportAIDataExposure, so it is filled and
	 * serialized under its lock. The request is sent outside the lock using the captured string.
	 */
	public static void reportAIDataPullPost(String sessionId, int playPostFromListType, String postUid){
		AIDataHelper aiDataHelper = AIDataHelper.getInstance();
		String json;
		synchronized (aiDataHelper) {
			AIDataHelper.DataItem dataItem = aiDataHelper.data;
			dataItem.eventType = 1;
			dataItem.sessionId = sessionId;
			dataItem.playPostFromListType = playPostFromListType;
			dataItem.postUid = postUid;
			json = aiDataHelper.getJsonStr();
		}

		requestReportAIDataNew(AppBase.getInstance(), json);
	}

	public static void requestReportAILiveExplore(final Context context, ItemUserProfile item, int playPostFromListType){
		// Builds a private AIDataHelper rather than the singleton, so no lock is needed. The
		// event's sessionId is the user's uid, while the room item carries the user's real
		// sessionId and current room.
		AIDataHelper aiDataHelper = new AIDataHelper();
		AIDataHelper.DataItem dataItem = aiDataHelper.data;
		dataItem.eventType = 2;
		dataItem.sessionId = item.uid;
		RoomSessionItem roomSessionItem = new RoomSessionItem();
		roomSessionItem.sessionId = item.sessionId;
		roomSessionItem.roomId = item.currentRoomId;
		List<SessionItem> sessionItems = new ArrayList<>();
		sessionItems.add(roomSessionItem);
		aiDataHelper.setType2Data(String.valueOf(2), sessionItems);
		aiDataHelper.data.playPostFromListType = playPostFromListType;

		requestReportAIDataNew(context, aiDataHelper.getJsonStr());
	}

	public static void requestFollowingListUid(final Context context,
											   FollowingDao dao, String jwtToken, String nativeUid, int page) {
		if (context == null)
			return;
		// Pages through the following list recursively. Page 1 clears the application-wide
		// pendingStrings, and each page appends its uids and stores them through one lazily
		// created FollowingDao that is passed to the next page. A failed result or an error stops
		// paging without notifying listeners.
		UserApi.getFollowingListUid(page).subscribe(result -> {
			FollowingDao followingDao = dao;
			if (result.isOk() && result.data != null) {
				if (result.data.uidList != null  && result.data.uidList.size() > 0) {
					if (page == 1) {
						((LiveVoiceApplication) context.getApplicationContext()).pendingStrings.clear();
					}
					for (String uid : result.data.uidList) {
						((LiveVoiceApplication) context.getApplicationContext()).pendingStrings.add(uid);
						FollowingTable followingTable = new FollowingTable();
						followingTable.followingUid = uid;
						followingTable.nativeUid = nativeUid;
						if (followingDao == null) {
							followingDao = new FollowingDao(context);
						}
						followingDao.create(followingTable);
					}
				}
				final int MAX_REQUEST = 20;
				// Continues while fewer uids are collected than the server's count and fewer than
				// 20 pages are done. Example: count 45, with pages of 20, 20 and 5 uids, stops
				// after page 3 and notifies with state 1.
				if (((LiveVoiceApplication) context.getApplicationContext()).pendingStrings.size() < result.data.count
						&& page < MAX_REQUEST) {
					requestFollowingListUid(context, followingDao, UserManager.getInstance(context).getToken(), nativeUid, page + 1);
				} else {
					notifyAllFollowingListChanged();
				}
			}
		}, e -> e.printStackTrace());
	}

	/**
	 * The notify methods pass codes 0 to 4 to every listener. They lock the class like attach and
	 * detach, so the list cannot change during a broadcast from another thread.
	 */
	public static synchronized void notifyAllObserverable(String type, boolean like) {
		for (OnStateChangeListener l : mObservers) {
			l.onStateChanged(0, type, like);
		}
	}

	public static synchronized void notifyAllFollowingListChanged() {
		for (OnStateChangeListener l : mObservers) {
			l.onStateChanged(1, null, false);
		}
	}

	public static synchronized void notifyAllFollowingListNeedRefresh() {
		for (OnStateChangeListener l : mObservers) {
			l.onStateChanged(2, null, false);
		}
	}

	public static synchronized void notifyAllFollowingListLoadData() {
		for (OnStateChangeListener l : mObservers) {
			l.onStateChanged(3, null, false);
		}
	}

	public static synchronized void notifyAllCleanCache() {
		for (OnStateChangeListener l : mObservers) {
			l.onStateChanged(4, null, false);
		}
	}

	public interface FollowCallback {
		public void onFailure();
		public void onSuccess();
	}

	public boolean isSlideToBottom() {
		if (mRecyclerView == null) {
			return false;
		}
		// True within 150 pixels of the end. Example: extent 800 plus offset 1100 is 1900, which
		// is at least range 2000 minus 150, giving 1850.
		if (mRecyclerView.computeVerticalScrollExtent() + mRecyclerView.computeVerticalScrollOffset()
				>= mRecyclerView.computeVerticalScrollRange() - 150) {
			return true;
		}

		return false;
	}

	protected void reportAIDataExposure(){
		ThreadManager.getInstance().getExecutor().execute(runnable);
	}

	// Reports the posts between the last reported and the last visible position
	Runnable runnable = new Runnable() {
		@Override
		public synchronized void run(){
			// Nothing new is visible, or the list does not yet hold the last visible index.
			if (mLastVisiblePosition<=mLastReportPosition || mPostList.size() <= mLastVisiblePosition){
				return;
			}
			// Position -1 means nothing is reported yet. The batch resumes after the last reported
			// index. Example: last reported 4, last visible 9 sends indexes 5 to 8, and
			// mLastReportPosition becomes 8.
			int start = mLastReportPosition + 1;

			List<SessionItem> itemPostUrls = new ArrayList<>();
			int startPosition = start;
			while (startPosition < mLastVisiblePosition && mPostList.size() != 0) {
				ItemPost itemPost= mPostList.get(startPosition);
				PostSessionItem mPostSessionItem = new PostSessionItem();
				mPostSessionItem.postId = itemPost.postId;
				mPostSessionItem.sessionId = itemPost.sessionId;
				mPostSessionItem.postUid = itemPost.apiPostUser == null ? "" : itemPost.apiPostUser.uid;
				mPostSessionItem.time = FormatUtil.formatDate(itemPost.exposureTime, FormatUtil.dateTimeFormat);
				// Positions are 1-based: index 5 is reported as 6.
				mPostSessionItem.position = startPosition + 1;

				itemPostUrls.add(mPostSessionItem);
				startPosition++;
			}

			// Marked reported before the size check, so a batch of 100 or more is not sent and is
			// not retried.
			mLastReportPosition = mLastVisiblePosition - 1;

			int itemPostUrlSize = itemPostUrls.size();
			if (itemPostUrlSize > 0 && itemPostUrlSize < 100){
				reportAIDataExposure(((SessionItem) itemPostUrls.get(0)).sessionId, itemPostUrls);
			}

		}
	};

	public void firstReportExposure(){
		uiHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mRecyclerView != null) {
					int lastVisiblePosition = mRecyclerView.getLastVisiblePosition();
					// Takes the larger value so a later call cannot shrink the range and cause a
					// report to be sent again.
					mLastVisiblePosition = lastVisiblePosition > mLastVisiblePosition ? lastVisiblePosition : mLastVisiblePosition;
					reportAIDataExposure();
				}
			}
		}, 500);
	}

	private void reportAIDataExposure(String sessionId, List<SessionItem> itemPostUrls){
		AIDataHelper aiDataHelper = AIDataHelper.getInstance();
		String json;
		synchronized (aiDataHelper) {
			AIDataHelper.DataItem dataItem = aiDataHelper.data;
			dataItem.eventType = 2;
			dataItem.sessionId = sessionId;
			dataItem.playPostFromListType = mFromTypeData;
			// Cleared because reportAIDataPullPost may have left a post uid in the shared
			// singleton.
			dataItem.postUid = "";

			aiDataHelper.setType2Data(String.valueOf(2), itemPostUrls);
			json = aiDataHelper.getJsonStr();
		}
		// here to call request
		requestReportAIDataNew(getContext(), json);
	}
}
