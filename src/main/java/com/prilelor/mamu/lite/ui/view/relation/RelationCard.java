/*
 * Keeps a sorted list of Relation items for a card list and supplies a view holder for each row.
 * Position 0 always maps to header type 100, and every later position maps to its Relation's
 * message type. getViewHolderByType sends type 100 to the header holder and all other types to
 * createViewHolder, which picks a layout per message type and falls back to the default card. One
 * LayoutInflater is created from the first ViewGroup's context and reused by every factory method.
 * Data enters only through the constructor and addRelations, because setCardData and setExtras
 * ignore their arguments.
 */
package com.prilelor.mamu.lite.ui.view.relation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.relation.Relation;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RelationCard extends BaseCard{

    /**
     * getCardData returns this same list, so changes made by callers show up in the card.
     */
    private List<Relation> relations = new ArrayList<>();
    private int cardsLocation = 0;
    private LayoutInflater inflater;

    public RelationCard(List<Relation> relations){
        addRelations(relations);
    }

    /**
     * The whole list is re-sorted after each add, so rows keep Relation's natural order; a null
     * argument throws from addAll.
     */
    public void addRelations(List<Relation> relations){
        this.relations.addAll(relations);
        Collections.sort(this.relations);
    }

    @Override
    public boolean isTypeHere(int type) {
        if(type == getHeaderType()){
            return true;
        }
        return isSupportedType(type);
    }

    // Every item type is currently accepted.
    private boolean isSupportedType(int type){
        return true;
    }

    @Override
    public int getItemType(){
        return 0;
    }

    @Override
    public int getHeaderType(){
        return 100;
    }

    @Override
    public int getCurrentItemType(Object cardData, int position){
        int type = 0;
        switch (position){
            case 0:
                type = getHeaderType();
                break;
            default:
                Relation relation = (Relation) cardData;
                return relation.getMessageType();
        }
        return type;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup viewGroup) {
        if(inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.card_default, null);
        BaseCardItemViewHolder itemViewHolder = new DefaultCardViewHolder(view);
        return itemViewHolder;
    }

    // View types are the message types of Relation items.
    public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        BaseCardItemViewHolder viewHolder;
        // 3 is time, 1 invite, 2 notice, -2 user and -1 information; any other code gets the
        // card_default layout.
        switch (viewType){
            case 3:
                if(inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View viewTime = inflater.inflate(R.layout.item_relation_time, null);
                viewHolder = new RelationTimeViewHolder(viewTime);
                break;
            case 1:
                if(inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View viewInvite = inflater.inflate(R.layout.item_relation_invite, null);
                viewHolder = new RelationInviteViewHolder(viewInvite);
                break;
            case 2:
                if(inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View viewNotice = inflater.inflate(R.layout.item_relation_notice, null);
                viewHolder = new RelationNoticeViewHolder(viewNotice);
                break;
            case -2:
                if(inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View viewUser = inflater.inflate(R.layout.item_relation_user, null);
                viewHolder = new RelationViewHolder(viewUser);
                break;
            case -1:
                if(inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View viewInfo = inflater.inflate(R.layout.item_relation_information, null);
                viewHolder = new RelationInfoViewHolder(viewInfo);
                break;
            default:
                if(inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(R.layout.card_default, null);
                viewHolder = new DefaultCardViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup viewGroup, int viewType){
        // The header type is checked first, so 100 goes to getHeaderViewHolder and not to
        // createViewHolder's default branch.
        if(viewType == getHeaderType()){
            return getHeaderViewHolder(viewGroup);
        }else if (isSupportedType(viewType)){
            return createViewHolder(viewGroup, viewType);
        }
        return null;

    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup viewGroup) {
        if(null == inflater) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(R.layout.card_default, null);
        BaseCardItemViewHolder itemViewHolder = new DefaultCardViewHolder(view);
        return itemViewHolder;
    }

    /**
     * @return relation card data
     */
    @Override
    public List<Relation> getCardData() {
        return relations;
    }

    @Override
    public void setCardData(List<?> data) {
    }

    @Override
    public String[] getExtras() {
        // A new empty array on each call.
        return new String[0];
    }

    @Override
    public void setExtras(String... extras) {
    }

    @Override
    public Integer getCardsLocation() {
        return cardsLocation;
    }

    @Override
    public void setCardsLocation(int location) {
        this.cardsLocation = location;
    }
}
