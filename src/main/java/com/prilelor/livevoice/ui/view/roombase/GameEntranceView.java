/*
 * Arranges game entrance items into three four-column grids chosen by each item's game group, and
 * hides any group that ends up empty. setEntranceData copies and sorts the input, drops null and
 * unrecognized entries, routes the rest to the three adapters and updates each container's
 * visibility. Tapping an item in any grid dismisses the hosting dialog through the DialogManager
 * when one was supplied.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.ui.entrance.EntranceAdapter;
import com.prilelor.livevoice.utils.DialogManager;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameEntranceView extends LinearLayout {

	private Activity activity;
	private View rootView;
	private DialogManager actionListener;

	private View group1Container;
	private RecyclerView group1List;
	private EntranceAdapter group1Adapter;

	private View group2Container;
	private RecyclerView group2List;
	private EntranceAdapter group2Adapter;

	private View group3Container;
	private RecyclerView group3List;
	private EntranceAdapter group3Adapter;

	public GameEntranceView(Activity activity, String kickReason, DialogManager managerDialogFragment) {
		super(activity);
		this.activity = activity;
		this.actionListener = managerDialogFragment;
		initViews(activity);
	}

	/**
	 * Entries with game type 2 are kept only when their name equals the decimal number of a GameId
	 * other than UNRECOGNIZED, so the name "5" passes only if some GameId has number 5; entries of
	 * every other game type are always kept.
	 */
	private boolean isVisibleEntrance(Entrance entrances) {
		if (entrances.getGameType() == 2) {
			for (GameId gameId : GameId.values()) {
				if (!gameId.equals(GameId.UNRECOGNIZED)
						&& entrances.getName().equals("" + gameId.getNumber())) {
					return true;
				}
			}
		} else {
			return true;
		}
		return false;
	}

	private void initViews(Activity activity) {
		rootView = inflate(activity, LayoutIds.view_game_entrance, this);

		group1Container = rootView.findViewById(IdRes.group1_container);
		group2Container = rootView.findViewById(IdRes.group2_container);
		group3Container = rootView.findViewById(IdRes.group3_container);

		// group1
		group1List = rootView.findViewById(IdRes.group1_list);
		// Each group uses a grid of 4 columns, and the same setup is repeated for groups 2 and 3.
		GridLayoutManager lm1 = new GridLayoutManager(activity, 4);
		group1List.setLayoutManager(lm1);
		group1List.setHasFixedSize(true);
		group1List.setNestedScrollingEnabled(false);
		// Every adapter's callback only dismisses the dialog; the three handlers below behave the
		// same.
		group1Adapter = new EntranceAdapter(activity, () -> onGroup1Click());
		// The cast assumes the list's default item animator is a SimpleItemAnimator, and turning
		// off change animations stops changed items from cross-fading when the data is set again.
		SimpleItemAnimator itemAnimator = (SimpleItemAnimator) group1List.getItemAnimator();
		itemAnimator.setSupportsChangeAnimations(false);
		group1List.swapAdapter(group1Adapter, false);

		// group2
		group2List = rootView.findViewById(IdRes.group2_list);
		GridLayoutManager lm2 = new GridLayoutManager(activity, 4);
		group2List.setLayoutManager(lm2);
		group2List.setHasFixedSize(true);
		group2List.setNestedScrollingEnabled(false);
		group2Adapter = new EntranceAdapter(activity, () -> onGroup2Click());
		SimpleItemAnimator itemAnimator2 = (SimpleItemAnimator) group2List.getItemAnimator();
		itemAnimator2.setSupportsChangeAnimations(false);
		group2List.swapAdapter(group2Adapter, false);

		// group3
		group3List = rootView.findViewById(IdRes.group3_list);
		GridLayoutManager lm3 = new GridLayoutManager(activity, 4);
		group3List.setLayoutManager(lm3);
		group3List.setHasFixedSize(true);
		group3List.setNestedScrollingEnabled(false);
		group3Adapter = new EntranceAdapter(activity, () -> onGroup3Click());
		SimpleItemAnimator itemAnimator3 = (SimpleItemAnimator) group3List.getItemAnimator();
		itemAnimator3.setSupportsChangeAnimations(false);
		group3List.swapAdapter(group3Adapter, false);

	}

	private void onGroup1Click() {
		if (actionListener != null) {
			actionListener.dismissDialog();
		}
	}

	private void onGroup2Click() {
		if (actionListener != null) {
			actionListener.dismissDialog();
		}
	}

	private void onGroup3Click() {
		if (actionListener != null) {
			actionListener.dismissDialog();
		}
	}

	/**
	 * Set entrance data and distribute items to group adapters by gameGroup
	 */
	public void setEntranceData(List<Entrance> list){
		// A null or empty list returns early, so the groups and their visibility keep whatever was
		// set before.
		if (null == list || list.size() == 0) {
			return;
		}

		// Sorting a copy leaves the caller's list in its original order; the order comes from
		// Entrance's own comparison.
		List<Entrance> entrances = new ArrayList<>();
		entrances.addAll(list);
		Collections.sort(entrances);
		List<Entrance> group1List = new ArrayList<>();
		List<Entrance> group2List = new ArrayList<>();
		List<Entrance> group3List = new ArrayList<>();

		for (Entrance entrance : entrances) {
			if (null == entrance) {
				continue;
			}
			if (!isVisibleEntrance(entrance)) {
				continue;
			}
			// Groups 1 to 3 are routed to their grids, and an entrance with any other group value
			// is dropped.
			switch (entrance.getGameGroup()) {
				case 1:
					group1List.add(entrance);
					break;
				case 2:
					group2List.add(entrance);
					break;
				case 3:
					group3List.add(entrance);
					break;
				default:
					break;
			}
		}

		// group1
		if (null != group1Container) {
			// A group container is hidden when no entrance reached it, and each adapter gets its
			// new list, even an empty one.
			if (group1List.isEmpty()) {
				group1Container.setVisibility(View.GONE);
			} else {
				group1Container.setVisibility(View.VISIBLE);
			}
		}
		if (null != group1Adapter) {
			group1Adapter.setData(group1List);
		}

		// group2
		if (null != group2Container) {
			if (group2List.isEmpty()) {
				group2Container.setVisibility(View.GONE);
			} else {
				group2Container.setVisibility(View.VISIBLE);
			}
		}
		if (null != group2Adapter) {
			group2Adapter.setData(group2List);
		}

		// group3
		if (null != group3Container) {
			if (group3List.isEmpty()) {
				group3Container.setVisibility(View.GONE);
			} else {
				group3Container.setVisibility(View.VISIBLE);
			}
		}
		if (null != this.group3List) {
			group3Adapter.setData(group3List);
		}
	}
}
