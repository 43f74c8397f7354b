/*
 * Shows a history of game rounds, one row per WinArea, with three result cells a, b and c each
 * marked Win or Fail. The rows come only from the constructor, and the adapter has no method to
 * change them later.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.game.WinArea;

import java.util.ArrayList;
import java.util.List;

public class GameRecordAdapter extends RecyclerView.Adapter<GameRecordAdapter.GameRecordViewHolder>{
    /**
     * Labels written into the result cells.
     */
    private static final String WIN = "Win";
    private static final String FAIL = "Fail";
    private LayoutInflater mInflater;
    private List<WinArea> mDatas = new ArrayList<>();


    /**
     * Copies the given rounds into the adapter's own list; winAreas must not be null, because
     * ArrayList.addAll throws on null.
     */
    public GameRecordAdapter(List<WinArea> winAreas){
        mDatas.addAll(winAreas);
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(GameRecordViewHolder holder, int position) {
        if(mDatas.size() > position){
            WinArea winArea = mDatas.get(position);
            if(winArea != null){
                // getWinArea picks the winning cell: 1 for a, 2 for b, 3 for c. For a value of 2
                // the row reads Fail, Win, Fail; any other value marks all three cells Fail.
                holder.aResult.setText(winArea.getWinArea() == 1 ? WIN : FAIL);
                holder.bResult.setText(winArea.getWinArea() == 2 ? WIN : FAIL);
                holder.cResult.setText(winArea.getWinArea() == 3 ? WIN : FAIL);

                // Backgrounds follow the same rule as the labels, so each cell's background
                // matches its text.
                holder.aResult.setBackgroundResource(winArea.getWinArea() == 1 ? R.drawable.bg_teen_patti_win:R.drawable.bg_teen_patti_failed);
                holder.bResult.setBackgroundResource(winArea.getWinArea() == 2 ? R.drawable.bg_teen_patti_win:R.drawable.bg_teen_patti_failed);
                holder.cResult.setBackgroundResource(winArea.getWinArea() == 3 ? R.drawable.bg_teen_patti_win:R.drawable.bg_teen_patti_failed);
            }
        }
    }

    @Override
    public GameRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null){
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with no parent, so the item root's layout attributes are not applied at
        // inflation.
        View convertView = mInflater.inflate(R.layout.item_game_record,null);
        return new GameRecordViewHolder(convertView);
    }
    /**
     * Holder for one round, keeping its three result cells.
     */
    public class GameRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView aResult,bResult,cResult;
        public GameRecordViewHolder(View view) {
            super(view);
            aResult = view.findViewById(R.id.a_result);
            bResult = view.findViewById(R.id.b_result);
            cResult = view.findViewById(R.id.c_result);
        }
    }
}
