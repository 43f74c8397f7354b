/*
 * Shows a dialog view with two tabs of gift records, income and outgo, and each tab has its own
 * paging list and adapter. A tab click only changes the tab colors, the indicators and which
 * section is visible. The lists are filled from outside through showGiftLog, which passes a server
 * response to the adapter for the requested type and then shows either the list or an empty
 * placeholder. The close button hands dismissal to the DialogManager given at construction.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.net.message.NtGetRoomGiftLogRequest;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse;
import com.prilelor.livevoice.net.message.NtGiftLog;
import com.prilelor.livevoice.ui.adapter.GiftLogAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogManager;

import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class GiftLogView extends LinearLayout {

    private View rootView;

    private View incomeLayout;
    private View outgoLayout;

    private View incomeEmpty;
    private View outgoEmpty;

    private TextView incomeTabText;
    private View incomeIndicator;

    private View incomeTab;
    private View outgoTab;

    private TextView outgoTabText;
    private View outgoIndicator;

    private LoadMoreRecyclerView incomeList;
    private LoadMoreRecyclerView outgoList;

    /**
     * Both colors are resolved in the constructor before initView, because the selectTab(0) call
     * at the end of initView already needs them.
     */
    private int selectedColor;
    private int unselectedColor;

    private Context context;
    private DialogManager listener;

    /**
     * One adapter per record type, and each is also set as its own list's load-more listener, so
     * paging for a list goes through its adapter.
     */
    private GiftLogAdapter incomeAdapter;
    private GiftLogAdapter outgoAdapter;

    public GiftLogView(Context context, DialogManager listener) {
        super(context);
        this.context = context;
        selectedColor = context.getResources().getColor(ColorRes.accent);
        unselectedColor = context.getResources().getColor(ColorRes.text_secondary);
        this.listener = listener;
        initView(context);

    }

    private void initView(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.gift_log_view, this);

        incomeLayout = rootView.findViewById(IdRes.income_layout);
        outgoLayout = rootView.findViewById(IdRes.outgo_layout);

        incomeEmpty = rootView.findViewById(IdRes.income_empty);
        outgoEmpty = rootView.findViewById(IdRes.outgo_empty);

        incomeTabText = rootView.findViewById(IdRes.income_tab_text);
        incomeIndicator = rootView.findViewById(IdRes.income_indicator);

        outgoTabText = rootView.findViewById(IdRes.outgo_tab_text);
        outgoIndicator = rootView.findViewById(IdRes.outgo_indicator);

        incomeTab = rootView.findViewById(IdRes.income_tab);
        incomeTab.setOnClickListener(tabClickListener);

        outgoTab = rootView.findViewById(IdRes.outgo_tab);
        outgoTab.setOnClickListener(tabClickListener);

        incomeList = rootView.findViewById(IdRes.income_list);
        // The outgo list below gets the same fixed-size, no-nested-scrolling, vertical setup, but
        // with an OUTGO adapter.
        incomeList.setHasFixedSize(true);
        incomeList.setNestedScrollingEnabled(false);
        LinearLayoutManager incomeListManager = new LinearLayoutManager(context);
        incomeListManager.setOrientation(LinearLayoutManager.VERTICAL);
        incomeList.setLayoutManager(incomeListManager);
        incomeAdapter = new GiftLogAdapter(NtGetRoomGiftLogRequest.Type.INCOME);
        incomeList.setLoadMoreListener(incomeAdapter);
        // Passing false to swapAdapter keeps any existing item views instead of removing and
        // recycling them; the list has no earlier adapter at this point.
        incomeList.swapAdapter(incomeAdapter, false);

        outgoList = rootView.findViewById(IdRes.outgo_list);
        outgoList.setHasFixedSize(true);
        outgoList.setNestedScrollingEnabled(false);
        LinearLayoutManager outgoListManager = new LinearLayoutManager(context);
        outgoListManager.setOrientation(LinearLayoutManager.VERTICAL);
        outgoList.setLayoutManager(outgoListManager);
        outgoAdapter = new GiftLogAdapter(NtGetRoomGiftLogRequest.Type.OUTGO);
        outgoList.setLoadMoreListener(outgoAdapter);
        outgoList.swapAdapter(outgoAdapter, false);

        // Starts on the income tab, so the outgo section begins hidden.
        selectTab(0);

        rootView.findViewById(IdRes.close).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        listener.dismissDialog();
    }

    private View.OnClickListener tabClickListener = this::onTabClick;

    /**
     * Only the two tab ids are matched, so a click from any other view changes nothing.
     */
    private void onTabClick(View v) {
        int id = v.getId();
        if (id == IdRes.income_tab) {
            selectTab(0);
        } else if (id == IdRes.outgo_tab) {
            selectTab(1);
        }
    }

    /**
     * Index 0 selects income and 1 selects outgo, and any other value leaves the current state as
     * it is. The unselected indicator is set INVISIBLE so it keeps its space, while the unselected
     * section is set GONE.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                incomeTabText.setTextColor(selectedColor);
                outgoTabText.setTextColor(unselectedColor);
                incomeIndicator.setVisibility(View.VISIBLE);
                outgoIndicator.setVisibility(View.INVISIBLE);
                incomeLayout.setVisibility(View.VISIBLE);
                outgoLayout.setVisibility(View.GONE);
                break;
            case 1:
                incomeTabText.setTextColor(unselectedColor);
                outgoTabText.setTextColor(selectedColor);
                incomeIndicator.setVisibility(View.INVISIBLE);
                outgoIndicator.setVisibility(View.VISIBLE);
                incomeLayout.setVisibility(View.GONE);
                outgoLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Copies the response items into a new list so the trailing null can be added without changing
     * the response. For example, a page of 20 items with more set passes 21 entries, the last one
     * null, along with the page number and the flag. A type other than INCOME or OUTGO is ignored.
     */
    public void showGiftLog(NtGetRoomGiftLogResponse response, NtGetRoomGiftLogRequest.Type type) {
        List<NtGiftLog> logList = new ArrayList<>();
        logList.addAll(response.getListList());
        // 还有更多数据时在末尾追加一个空项
        if (response.getMore()) {
            logList.add(null);
        }
        if (type.equals(NtGetRoomGiftLogRequest.Type.INCOME)) {
            if (incomeAdapter != null) {
                incomeAdapter.appendLogs(logList, response.getPage(), response.getMore());
                // The placeholder depends on the adapter's total count after appending, not on
                // this page alone, so an empty later page leaves an already filled list visible.
                if (incomeAdapter.getItemCount() == 0) {
                    incomeEmpty.setVisibility(View.VISIBLE);
                    incomeList.setVisibility(View.GONE);
                } else {
                    incomeEmpty.setVisibility(View.GONE);
                    incomeList.setVisibility(View.VISIBLE);
                }
            }
        } else if (type.equals(NtGetRoomGiftLogRequest.Type.OUTGO)) {
            if (outgoAdapter != null) {
                outgoAdapter.appendLogs(logList, response.getPage(), response.getMore());
                if (outgoAdapter.getItemCount() == 0) {
                    outgoEmpty.setVisibility(View.VISIBLE);
                    outgoList.setVisibility(View.GONE);
                } else {
                    outgoEmpty.setVisibility(View.GONE);
                    outgoList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
