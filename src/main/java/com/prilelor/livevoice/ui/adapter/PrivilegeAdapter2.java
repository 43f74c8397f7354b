/*
 * Shows privilege rows in a RecyclerView, with a second row type that acts as an empty
 * placeholder. getItemViewType takes each row's type from the Privilege itself, and
 * onCreateViewHolder inflates the placeholder layout for type 1 and the privilege layout for any
 * other type. Only privilege holders are filled during binding. setDatas appends to the list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.privilege.Privilege;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Privilege> privileges = new ArrayList<>();
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return privileges.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list falls back to type 1, the placeholder.
        if (privileges != null && privileges.size() > position) {
            return privileges.get(position).getItemType();
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (privileges.size() > position) {
            Privilege privilege = privileges.get(position);
            // Placeholder holders have no views to fill, so binding does nothing for them.
            if (holder instanceof PrivilegeViewHolder) {
                PrivilegeViewHolder privilegeViewHolder = (PrivilegeViewHolder) holder;
                GlideImageLoader.loadFallbackView(privilegeViewHolder.itemView.getContext(), privilege.getIcon(), privilegeViewHolder.icon);
                privilegeViewHolder.name.setText(privilege.getName());
                privilegeViewHolder.level.setText("Lv." + privilege.getLevel());
                privilegeViewHolder.state.setText(privilege.getState());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 1) {
            view = inflater.inflate(LayoutIds.item_privilege_placeholder, null);
            return new PlaceholderViewHolder(view);
        } else {
            view = inflater.inflate(LayoutIds.item_privilege, null);
            return new PrivilegeViewHolder(view);
        }
    }

    /**
     * Appends without clearing, so calling it twice shows both batches; there is no replace
     * method.
     */
    public void setDatas(List<Privilege> datas) {
        this.privileges.addAll(datas);
        notifyDataSetChanged();
    }

    public class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView level;
        private TextView state;

        public PrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.icon);
            // The name is read from the view with id desc.
            name = itemView.findViewById(IdRes.desc);
            level = itemView.findViewById(IdRes.level);
            state = itemView.findViewById(IdRes.state);
        }
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
