/*
 * Fills one active-rank card from an ActiveRankTop: it picks the card background by position, sets
 * the rank title, then shows or hides four reward sections and a grid of up to four extra entries.
 * Views are looked up once when the holder is built, and the init block puts the four extra image
 * and name views into parallel lists so one index reaches a matching pair. Each bind rewrites the
 * visibility and contents of every section, so whatever an earlier bind on this holder left is
 * replaced.
 */
package com.prilelor.livevoice.ui.view.activerank

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.DrawableRes
import app.res.IdRes
import com.prilelor.livevoice.model.activerank.ActiveRankTop
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class ActiveRankCardViewHolder(itemView : View) : BaseCardItemViewHolder<ActiveRankTop>(itemView){

    /**
     * The image and name lists are filled in init in first-to-fourth order, and bindItem relies on
     * otherImages[i] and otherNames[i] being the same slot.
     */
    private var otherLayouts : ArrayList<View> = arrayListOf()
    private var otherImages : ArrayList<ImageView> = arrayListOf()
    private var otherNames : ArrayList<TextView> = arrayListOf()
    private var upOtherLayout : View = itemView.findViewById(IdRes.up_other_layout)
    private var downOtherLayout : View = itemView.findViewById(IdRes.down_other_layout)
    private var firstOtherImage : ImageView = itemView.findViewById(IdRes.first_other_image)
    private var secondOtherImage : ImageView = itemView.findViewById(IdRes.second_other_image)
    private var thirdOtherImage : ImageView = itemView.findViewById(IdRes.third_other_image)
    private var fourthOtherImage  : ImageView = itemView.findViewById(IdRes.fourth_other_image)
    private var firstOtherName : TextView = itemView.findViewById(IdRes.first_other_name)
    private var secondOtherName : TextView = itemView.findViewById(IdRes.second_other_name)
    private var thirdOtherName : TextView = itemView.findViewById(IdRes.third_other_name)
    private var fourthOtherName : TextView = itemView.findViewById(IdRes.fourth_other_name)
    private var mainCard : View = itemView.findViewById(IdRes.main_card)
    private var rankText : TextView = itemView.findViewById(IdRes.rank_text)
    // 背景
    private var backgroundLayout : View = itemView.findViewById(IdRes.background_layout)
    private var backgroundName : TextView = itemView.findViewById(IdRes.background_name)
    private var backgroundImage : ImageView = itemView.findViewById(IdRes.background_image)
    // 背景备份
    private var bgBackupLayout : View = itemView.findViewById(IdRes.bgBackup_layout)
    private var bgBackupName : TextView = itemView.findViewById(IdRes.bgBackUp_name)
    private var bgBackupImage : ImageView = itemView.findViewById(IdRes.bgBackUp_image)
    // 房间封面
    private var roomCoverLayout : View = itemView.findViewById(IdRes.roomcover_layout)
    private var roomCoverName : TextView = itemView.findViewById(IdRes.roomcover_name)
    private var roomCoverImage : ImageView = itemView.findViewById(IdRes.roomcover_image)
    // 横幅
    private var bannerLayout : View = itemView.findViewById(IdRes.banner_layout)
    private var bannerName : TextView = itemView.findViewById(IdRes.banner_name)
    private var bannerImage : ImageView = itemView.findViewById(IdRes.banner_image)

    init {
        otherLayouts.add(upOtherLayout)
        otherLayouts.add(downOtherLayout)
        otherImages.add(firstOtherImage)
        otherImages.add(secondOtherImage)
        otherImages.add(thirdOtherImage)
        otherImages.add(fourthOtherImage)
        otherNames.add(firstOtherName)
        otherNames.add(secondOtherName)
        otherNames.add(thirdOtherName)
        otherNames.add(fourthOtherName)
    }


    override fun bindItem(adapter: BaseCardAdapter?, data: ActiveRankTop?, position: Int, type: Int, vararg extras: String) {
        // A null item returns before anything is touched, so the views keep what the previous bind
        // set.
        if (data == null){
            return
        }
        // Only position 1 gets the first-place background, and every other position, 0 included,
        // gets the standard one.
        if (position == 1){
            mainCard.setBackgroundResource(DrawableRes.bg_active_rank_top_first)
        } else {
            mainCard.setBackgroundResource(DrawableRes.bg_active_rank_top)
        }
        val context = itemView.context
        rankText.text = data.title
        // A section is hidden only when its object is null or both url and name are empty. With
        // just one of them set it still shows: a url with an empty name loads the image and leaves
        // the label blank. The three sections below follow the same rule, and each image loads
        // with corner radius 8.
        if (data.background == null || (TextUtils.isEmpty(data.background.url) && TextUtils.isEmpty(data.background.name))){
            backgroundLayout.visibility = View.GONE
        } else {
            backgroundLayout.visibility = View.VISIBLE
            GlideImageLoader.loadRounded(context, data.background.url, backgroundImage, 8)
            backgroundName.text = data.background.name
        }

        if (data.bgBackup == null || (TextUtils.isEmpty(data.bgBackup.url) && TextUtils.isEmpty(data.bgBackup.name))){
            bgBackupLayout.visibility = View.GONE
        } else {
            bgBackupLayout.visibility = View.VISIBLE
            GlideImageLoader.loadRounded(context, data.bgBackup.url, bgBackupImage, 8)
            bgBackupName.text = data.bgBackup.name
        }
        if (data.roomCover == null || (TextUtils.isEmpty(data.roomCover.url) && TextUtils.isEmpty(data.roomCover.name))){
            roomCoverLayout.visibility = View.GONE
        } else {
            roomCoverLayout.visibility = View.VISIBLE
            GlideImageLoader.loadRounded(context, data.roomCover.url, roomCoverImage, 8)
            roomCoverName.text = data.roomCover.name
        }
        if (data.banner == null || (TextUtils.isEmpty(data.banner.url) && TextUtils.isEmpty(data.banner.name))){
            bannerLayout.visibility = View.GONE
        } else {
            bannerLayout.visibility = View.VISIBLE
            GlideImageLoader.loadRounded(context, data.banner.url, bannerImage, 8)
            bannerName.text = data.banner.name
        }
        // Entries fill slots in list order. Slots 0 and 1 are in the upper row, and slots 2 and 3
        // are in the lower row, which becomes visible only once a third entry is reached. For
        // example, three entries fill slots 0 to 2 and show both rows, then slot 3 is cleared.
        if (data.others!= null && data.others.isNotEmpty()){
            upOtherLayout.visibility = View.VISIBLE
            downOtherLayout.visibility = View.GONE
            var index = 0
            for (rankTop in data.others){
                // Entries past the fourth are dropped because only four slots exist.
                if (index > 3){
                    break
                }
                GlideImageLoader.loadRounded(context,rankTop.url,otherImages[index],8)
                otherNames[index].text = rankTop.name
                if (index >= 2) {
                    downOtherLayout.visibility = View.VISIBLE
                }
                index ++
            }
            // Clears the unused slots so images and names from an earlier bind do not linger; with
            // two entries, slots 2 and 3 are emptied here.
            while (index < otherImages.size) {
                otherImages[index].setImageDrawable(null)
                otherNames[index].text = ""
                index ++
            }
        } else {
            // A null or empty list hides both rows, and the slot contents stay as they were since
            // they are not visible.
            upOtherLayout.visibility = View.GONE
            downOtherLayout.visibility = View.GONE
        }
    }
}
