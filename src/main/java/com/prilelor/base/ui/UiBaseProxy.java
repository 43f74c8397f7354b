/*
 * Keeps one root view per screen and swaps child views into it by integer state, inflating each
 * state's layout on first use from the ids a subclass supplies and announcing every switch to a
 * host and to registered listeners. It also owns two popup slots (a spinner progress dialog and an
 * alert), a repeating main-thread timer that forwards ticks to the host, and a permission request
 * flow whose answers come back through onPermissionResult. The host passed to the constructor
 * receives the setup, will-change, did-change and tick calls, so switchToState and onTime depend
 * on it until release drops it together with the activity and listeners.
 */
package com.prilelor.base.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prilelor.base.R;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.livevoice.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UI状态切换、弹窗、定时器及权限申请的代理基类
 * 
 */
public abstract class UiBaseProxy implements UiHost {
	/**
	 * Shared by all instances, so timer ticks and anything posted through getMainHandler run on
	 * the main thread.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean timerRunning = false;
	private long intervalMillis = 1L;
	/**
	 * Created once by startTimer and reused; it reposts itself after each tick while timerRunning
	 * stays true, and stopTimer removes the pending post and drops it.
	 */
	private Runnable timerTask = null;

	/**
	 * 权限申请的请求码
	 */
	private int permissionRequestCode = 0;
	/**
	 * 权限申请回调
	 */
	private PermissionCallback permissionCallback;
	/**
	 * 各权限的授予结果
	 */
	private Map<String, Integer> permissionResults;

	/**
	 * Slot 0 holds the progress dialog and slot 1 the alert; the popup type is used directly as
	 * the index, so only 0 and 1 are valid.
	 */
	protected Dialog[] dialogs = new Dialog[2];
	private Activity activity;

	private UiHost stateHandler;

	private int defaultState;
	private int currentState;
	private List<StateChangeListener> stateListeners;

	private final Object lock = new Object();

	/**
	 * Indexed by state: slot 0 is the root container the other state views are added to, and each
	 * slot is filled lazily by switchToState.
	 */
	private View[] stateViews;
	private View.OnClickListener clickListener;

	public UiBaseProxy(Activity access, UiHost handler) {
		this.activity = access;
		this.stateHandler = handler;
		// Starting at 4 rather than the default 1 means the first switch to the default state is
		// not rejected as a same-state switch.
		this.currentState = 4;
		this.stateViews = new View[5];
		this.stateListeners = new ArrayList<>();
		this.defaultState = 1;
	}

	/**
	 * 权限回调待收集所有的权限，需要所有权限都成功才能成功返回
	 * 
	 * @param isFirst
	 *            申请前是否已全部授予
	 */
	private void dispatchPermissionResult(boolean isFirst) {
		if (permissionCallback == null) {
			return;
		}
		if (isFirst) {
			//第一次获取权限就成功了就立刻返回成功
			permissionCallback.onPermissionsGranted();
			return;
		}
		// Collects every permission whose recorded result is still denied, so permissions granted
		// before the request and those granted in the dialog both count as granted.
		List<String> denied = new ArrayList<>();
		for (Map.Entry<String, Integer> entry: permissionResults.entrySet()) {
			if (entry.getValue() == PackageManager.PERMISSION_DENIED) {
				denied.add(entry.getKey());
			}
		}
		if (denied.size() == 0) {
			permissionCallback.onPermissionsGranted();
		} else {
			permissionCallback.onPermissionsDenied(denied);
		}
	}

	private void notifyStateChanged(int newState, int oldState) {
		synchronized (lock) {
			for (StateChangeListener listener: stateListeners) {
				listener.onStateChanged(stateHandler, newState, oldState);
			}
		}
	}

	private void updateStateViews(int newState, int oldState) {
		// Removes the previous state's view from the root; the new view was already added by
		// switchToState, so only the new one remains after a switch.
		View oldView = stateViews[oldState];
		if (stateHandler != null && oldView != null) {
			ViewGroup root = (ViewGroup) stateViews[0];
			root.removeView(oldView);
		}
		View newView = stateViews[newState];
		// The host hears of the finished switch only when the new state has a view.
		if (stateHandler != null && newView != null) {
			stateHandler.onUiStateDidChange(oldState, newState);
		}
	}

	public abstract int[] getLayoutIds();

	/**
	 * 添加UI状态监听器
	 * 
	 * @param listener
	 */
	public void addStateListener(StateChangeListener listener) {
		synchronized (lock) {
			// Null and already registered listeners are ignored, so each listener is notified once
			// per switch.
			if (listener != null && !stateListeners.contains(listener)) {
				stateListeners.add(listener);
			}
		}
	}

	@Override
	public final void hidePopup(int type) {
		// Clearing the slot lets the next showPopup of this type build a fresh dialog.
		if (null != dialogs[type]) {
			dialogs[type].dismiss();
			dialogs[type] = null;
		}
	}

	/**
	 * 申请权限
	 * @param permissions
	 * @param callback
	 */
	public void requestPermissions(String[] permissions, PermissionCallback callback) {
		// Below Android 6.0 permissions are granted at install time, so the callback succeeds at
		// once without any check.
		if (!AppUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
			if (callback != null) {
				callback.onPermissionsGranted();
			}
			return;
		}
		// The request code cycles 1, 2 … 255, 0, so a late answer to an earlier request carries an
		// old code and is dropped by onPermissionResult.
		permissionRequestCode = (permissionRequestCode + 1) % 256;
		// Each request starts a fresh result map seeded with the current status of every asked
		// permission, and replaces the callback of any earlier request.
		permissionResults = new HashMap<>();
		permissionCallback = callback;
		List<String> denied = new ArrayList<>();
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				denied.add(permissions[i]);
				permissionResults.put(permissions[i], PackageManager.PERMISSION_DENIED);
			} else {
				permissionResults.put(permissions[i], PackageManager.PERMISSION_GRANTED);
			}
		}
		// When everything is already granted no system dialog is shown and the callback is called
		// immediately.
		if (denied.size() == 0) {
			dispatchPermissionResult(true);
		} else {
			String[] deniedStrings = new String[denied.size()];
			for (int i = 0; i < denied.size(); i++) {
				deniedStrings[i] = denied.get(i);
			}
			ActivityCompat.requestPermissions(activity, deniedStrings, permissionRequestCode);
		}
	}

	/**
	 * 申请存储（或图片读取）权限
	 * 
	 * @param callback
	 */
	public void requestStoragePermissions(PermissionCallback callback) {
		String[] storage = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
		String[] androidDPermissions = { Manifest.permission.READ_MEDIA_IMAGES };
		// On Android 13 and later only READ_MEDIA_IMAGES is requested; earlier versions ask for
		// read and write external storage.
		requestPermissions(AndroidUtils.isAndroid13OrLater() ? androidDPermissions : storage, callback);

	}

	/**
	 * 移除UI状态监听器
	 * 
	 * @param listener
	 */
	public void removeStateListener(StateChangeListener listener) {
		synchronized (lock) {
			if (listener != null && stateListeners.contains(listener)) {
				stateListeners.remove(listener);
			}
		}
	}

	public void onVisibilityChanged(boolean shown) {

	}

	/**
	 * 关闭定时器
	 */
	public void stopTimer() {
		// Guarded so that calling it twice, or before startTimer, does nothing.
		if (timerRunning) {
			timerRunning = false;
			mainHandler.removeCallbacks(timerTask);
			timerTask = null;
		}
	}

	/**
	 * 返回model
	 * 
	 * @return
	 */
	@Override
	public ModelBase getModel() {
		return null;
	}

	/**
	 * 释放ui和逻辑
	 */
	public void release() {
		// Afterwards showPopup returns early because the activity is null, while onTime and
		// switchToState would dereference the dropped host.
		stopTimer();
		activity = null;
		stateHandler = null;
		stateListeners.clear();
	}

	public final int getCurrentState() {
		return currentState;
	}

	public final View getBaseView() {
		// The first call builds the UI by switching to the default state, which also creates the
		// root in slot 0.
		if (getStateView(0) == null) {
			// 尚未设定UI, 使用默认行为
			switchToState(defaultState);
		}
		return getStateView(0);
	}

	public final View getStateView(int state) {
		return stateViews[state];
	}

	@Override
	public final void onUiStateWillChange(int oldState, int newState) {

	}

	@Override
	public final void onUiStateDidChange(int oldState, int newState) {

	}

	@Override
	public void onTime() {
		stateHandler.onTime();
	}

	/**
	 * 接受权限申请的响应
	 * 
	 * @param requestCode
	 * @param permissions
	 * @param grantResults
	 */
	void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		LogUtil.debug("UiBaseProxy onRequestPermissionsResult requestCode:" + requestCode);
		for (int i = 0; i < permissions.length; i++) {
			LogUtil.debug("UiBaseProxy onRequestPermissionsResult permission:" + permissions[i] + ", result:" + grantResults[i]);
		}
		// Answers for any request code other than the latest are logged and dropped.
		if (requestCode != permissionRequestCode) {
			LogUtil.error("UiBaseProxy onRequestPermissionsResult identifier not match, code:" + requestCode + " vs identifer:" + permissionRequestCode);
			return;
		}
		for (int i = 0; i < permissions.length; i++) {
			// Overwrites the seeded denied entries with the system's answers; permissions granted
			// beforehand keep their seeded value.
			permissionResults.put(permissions[i], grantResults[i]);
		}
		dispatchPermissionResult(false);
	}

	/**
	 * 默认的点击事件的点击监听
	 * 
	 * @param listener
	 *            the listener to set
	 */
	public void setStateClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	public final void setDefaultState(int state) {
		this.defaultState = state;
	}

	@Override
	public final View setupUiForState(int state) {
		View view = null;
		int[] ids = getLayoutIds();
		// A layout id of zero or less means the state has no layout, and the null result makes
		// switchToState abandon the switch.
		if (ids[state] > 0) {
			// Inflated without a parent so switchToState can attach it to the root, which is why
			// the layout params are set by hand.
			view = activity.getLayoutInflater().inflate(ids[state], null);
			RelativeLayout.LayoutParams lp;
			// 状态3铺满父布局，其余状态按内容大小居中
			if (state == 3) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			} else {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			}
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			view.setLayoutParams(lp);
		}
		return view;
	}

	@Override
	public final void showPopup(int type, String title, String msg, boolean cancelable) {
		if (null == activity || activity.isFinishing()) {
			return;
		}
		// A dialog is built only when its slot is empty, so calling again while one is showing
		// neither changes its text nor shows a second one.
		if (null == dialogs[type]) {
			switch (type) {
			case 0:
				// 进度弹窗
				if (null == dialogs[type]) {
					dialogs[0] = new ProgressDialog(activity);
					((ProgressDialog) dialogs[0]).setProgressStyle(ProgressDialog.STYLE_SPINNER);
					dialogs[0].setCancelable(cancelable);
				}
				if (null != title) {
					((ProgressDialog) dialogs[0]).setTitle(title);
				}
				if (null != msg) {
					((ProgressDialog) dialogs[0]).setMessage(msg);
				}
				dialogs[type].show();
				break;
			case 1:
				// 提示弹窗
				dialogs[1] = new AlertDialog.Builder(activity).setTitle(title)
						.setMessage(msg).setPositiveButton(activity.getString(R.string.ok), null)
						.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								// Clears the slot only if it still holds this dialog, so
								// dismissing an older alert cannot wipe a newer one.
								if (dialogs[1] == dialog) {
									dialogs[1] = null;
								}
							}
						}).show();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 开启定时器
	 * 
	 * @param intervalSeconds
	 *            间隔秒数
	 */
	public void startTimer(float intervalSeconds) {
		// Seconds become whole milliseconds by truncation, e.g. 0.25 gives 250 ms; a new interval
		// on a running timer applies from the next repost.
		this.intervalMillis = (long)(intervalSeconds * 1000);
		if (timerTask == null) {
			timerTask = new Runnable() {
				@Override
				public void run() {
					// Checked again after onTime because the tick itself may call stopTimer.
					if (timerRunning) {
						onTime();
						if (timerRunning) {
							mainHandler.postDelayed(timerTask, intervalMillis);
						}
					}
				}
			};
		}
		// An already running timer is not posted a second time, so repeated starts never double
		// the tick rate.
		if (!timerRunning) {
			timerRunning = true;
			mainHandler.postDelayed(timerTask, intervalMillis);
		}
	}

	public final void switchToState(int newState) {
		if (currentState == newState) {
			LogUtil.debug("UiBaseProxy switchToState got same state[" + newState + "], so will not changed");
			return;
		}
		// 状态0为根布局
		if (currentState == 0) {
			LogUtil.error("UiBaseProxy switchToState can not to schema state!!!");
			return;
		}
		LogUtil.debug("UiBaseProxy switchToState from[" + currentState + "] to state[" + newState + "]");
		// The root is built before any other state so the new view has a container to join.
		if (stateViews[0] == null) {
			stateViews[0] = stateHandler.setupUiForState(0);
			if (stateViews[0] == null) {
				LogUtil.error("UiBaseProxy switchToBase schema layout has not been setuped!!!");
				return;
			}
		}
		// The host is told before the new view is built; if building fails, the switch stops after
		// this call and the current state stays unchanged.
		stateHandler.onUiStateWillChange(currentState, newState);
		if (stateViews[newState] == null) {
			stateViews[newState] = stateHandler.setupUiForState(newState);
			if (stateViews[newState] == null) {
				LogUtil.error("UiBaseProxy switchToBase view for state[" + newState + "] has not been setuped!!!");
				return;
			}
		}
		// Only state 3 gets the listener set through setStateClickListener.
		if (newState == 3) {
			stateViews[newState].setOnClickListener(clickListener);
		}
		((ViewGroup) stateViews[0]).addView(stateViews[newState]);
		// The state is updated before the old view is removed and listeners run, so
		// getCurrentState already returns the new state inside their callbacks.
		int lastState = currentState;
		currentState = newState;
		updateStateViews(currentState, lastState);
		notifyStateChanged(currentState, lastState);
	}

	/**
	 * 主线程的Handler
	 *
	 * @return
	 */
	public Handler getMainHandler() {
		return mainHandler;
	}
}
