/*
 * Binds one chat card to a ChatInfo by parsing the JSON in its message's custom data into an
 * ImProfileData, then filling the avatar, name, bio, sex badge, SVIP tag, family tag, level, age
 * and up to four album thumbnails. The four album views are collected once, in a fixed order, so
 * picture i in the profile's list always goes to view i. For each picture shown, a post-detail
 * request is started and its Disposable is kept in postRequests, keyed by view. A later bind
 * disposes that request before starting another one. MomentOpenCallback attaches the click that
 * opens the post only after the response arrives.
 */
package com.prilelor.mamu.lite.ui.view.chat

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.livevoice.model.chat.ImProfileData
import com.prilelor.livevoice.model.family.FamilyUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage
import com.prilelor.mamu.lite.model.retrofit.chatlimit.chat.ChatApiImpl
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.uikit.view.highlightpro.util.getDp
import io.reactivex.disposables.Disposable

class ChatCardViewHolder(itemView: View) : BaseCardItemViewHolder<ChatInfo>(itemView) {

    private lateinit var firstImage: ImageView
    private lateinit var secondImage: ImageView
    private lateinit var thirdImage: ImageView
    private lateinit var fourthImage: ImageView
    private lateinit var headerImage: ImageView
    private lateinit var nameText: TextView
    private lateinit var descText: TextView
    private lateinit var sexLayout: View
    private lateinit var sexIcon: ImageView
    private lateinit var svipAnimView:ImageView
    private lateinit var familyLayout:View
    private lateinit var familyLevelIcon:ImageView
    private lateinit var familyLevelName:TextView
    private lateinit var levelText: TextView
    private lateinit var moreButton:TextView
    private lateinit var ageText: TextView
    private lateinit var albumLayout: View

    /**
     * Album views in display order; the index into this list is also the index into picList.
     */
    private val imageViews = ArrayList<ImageView>()

    /**
     * At most one in-flight post-detail request per album view, so a rebind can dispose the old
     * request before starting the new one.
     */
    private val postRequests = HashMap<ImageView, Disposable>()

    init {
        imageViews.clear()
        firstImage = itemView.findViewById(R.id.first_img)
        secondImage = itemView.findViewById(R.id.second_img)
        thirdImage = itemView.findViewById(R.id.third_img)
        fourthImage = itemView.findViewById(R.id.fourth_img)
        headerImage = itemView.findViewById(R.id.headerView)
        nameText = itemView.findViewById(R.id.name)
        descText = itemView.findViewById(R.id.desc)
        sexLayout = itemView.findViewById(R.id.sex_layout)
        sexIcon = itemView.findViewById(R.id.sex_icon)
        svipAnimView = itemView.findViewById(R.id.svip_anim_view)
        familyLayout = itemView.findViewById(R.id.family_layout)
        familyLevelIcon = itemView.findViewById(R.id.family_level_icon)
        familyLevelName = itemView.findViewById(R.id.family_level_name)
        levelText = itemView.findViewById(R.id.level)
        moreButton = itemView.findViewById(R.id.more_btn)
        ageText = itemView.findViewById(R.id.ageText)
        albumLayout = itemView.findViewById(R.id.album_layout)

        // The order added here decides which picture lands in which slot: first_img gets
        // picList[0], fourth_img gets picList[3].
        imageViews.add(firstImage)
        imageViews.add(secondImage)
        imageViews.add(thirdImage)
        imageViews.add(fourthImage)
    }

    /**
     * When info is null nothing is touched, so the views keep whatever an earlier bind put in
     * them; the adapter, position, type and extras are not used.
     */
    override fun bindItem(adapter: BaseCardAdapter?, info: ChatInfo?, position: Int, type: Int, vararg extras: String?) {
        info?.let {
            val context = itemView.context
            // The profile may be null here, so every read below uses safe calls; a missing profile
            // gives empty texts and the hidden branches for sex, SVIP, family and album.
            val imProfileData = Gson().fromJson(it.messageData?.customData?.data, ImProfileData::class.java)
            GlideImageLoader.loadFallbackView(context, imProfileData?.avatar, headerImage)

            // The cast requires the item view's context to be an Activity.
            headerImage?.setOnClickListener { v->
                ActivityUserPage.start(context as Activity, "ChatCardProfileItem", imProfileData?.uid, imProfileData?.avatar)
            }

            nameText?.text = imProfileData?.name
            descText?.text = imProfileData?.bio

            // Only sex values 1 and 2 show the badge, each with its own background pair; any other
            // value, including null, hides it.
            if (imProfileData?.sex == 1) {
                sexLayout.setBackgroundResource(2131232001)
                sexIcon.setBackgroundResource(2131232000)
                sexLayout.visibility = View.VISIBLE
            } else if (imProfileData?.sex == 2) {
                sexLayout.setBackgroundResource(2131232003)
                sexIcon.setBackgroundResource(2131232002)
                sexLayout.visibility = View.VISIBLE
            } else {
                sexLayout.visibility = View.GONE
            }

            // The SVIP view is shown and loaded only for a non-empty tag and is hidden otherwise.
            if (!imProfileData?.svipTag.isNullOrEmpty()) {
                svipAnimView?.visibility = View.VISIBLE;
                GlideImageLoader.loadFallbackView(context, imProfileData?.svipTag, svipAnimView);
            } else {
                svipAnimView?.visibility = View.GONE;
            }

            if(!imProfileData?.familyTag.isNullOrEmpty()){
                familyLayout.visibility = View.VISIBLE
                // A missing family level falls back to 0 for the icon lookup.
                familyLevelIcon.setImageResource(FamilyUtils.getLevelIcon(imProfileData?.familyLevel ?: 0))
                familyLevelName.text = imProfileData?.familyTag ?: ""
            } else {
                familyLayout.visibility = View.GONE
            }

            // A level of 12 shows "Lv.12"; a null level shows "Lv.0" and gets the border drawable
            // for 0.
            levelText.text = "Lv.${imProfileData?.level ?: 0}"
            levelText.background = LogUtils2.getLevelBorderDrawable(context, imProfileData?.level ?: 0)
            levelText.visibility = View.VISIBLE

            ageText.text = imProfileData?.age?.toString()
            moreButton.setOnClickListener {
                // This button uses the uid and icon from the ChatInfo, not from the parsed
                // profile, and opens the user page on its "Moment" tab.
                ActivityUserPage.launchWithTab(it.context as Activity, "ActivityChatDetails", "", info.uid, info.userIcon, "Moment")
            }

            val picList = imProfileData?.picList
            if (!picList.isNullOrEmpty()) {
                //处理大头图
                val smallPicList = ArrayList<ItemMomentImage>()

                picList.forEach { it ->
                    val itemMomentImage = ItemMomentImage()
                    itemMomentImage.smallUrl = it.url
                    itemMomentImage.bigUrl = it.bigUrl
                    smallPicList.add(itemMomentImage)
                }

                // At most four pictures are shown, one per view. Pictures beyond the fourth are
                // ignored, and views beyond the last picture are hidden.
                imageViews.forEachIndexed { index, imageView ->
                    if (picList.size > index) {
                        picList.let {
                            val pic = it[index]
                            // For example, on a 1080 px wide screen where getDp(70) is 210 px,
                            // (1080 - 210) / 4 = 217 px after integer division; only the height is
                            // set.
                            val size = ((ScreenUtils2.getCachedWidth(context)) - getDp(70)) / 4
                            imageView.visibility = View.VISIBLE
                            imageView.layoutParams.height = size
                            imageView.requestLayout()
                            // The image is reloaded only when the tag holds a different URL, so
                            // rebinding the same picture skips the load; the tag is updated right
                            // after the load is requested.
                            if (!(imageView.tag != null && imageView.tag == pic.url)) {
                                GlideImageLoader.loadRoundedPlaceholder(context, pic.url, 2131232423, imageView, 8)
                                imageView.tag = pic.url
                            }
                            // The old listener is cleared first, so a tap before the new response
                            // arrives cannot open the post that was bound earlier to this recycled
                            // view.
                            imageView.setOnClickListener(null)
                            postRequests.remove(imageView)?.dispose()
                            // On success MomentOpenCallback installs the click handler; on error
                            // the trace is only printed and the view stays without a click.
                            postRequests[imageView] = ChatApiImpl.get().getItemPostDetail(pic.postId).subscribe(MomentOpenCallback(imageView, context)::invoke, ErrorPrintCallback::invoke)
                        }
                    } else {
                        // Slots beyond the picture count have their pending request cancelled and
                        // their click cleared, and are then hidden.
                        postRequests.remove(imageView)?.dispose()
                        imageView.setOnClickListener(null)
                        imageView.visibility = View.GONE
                    }
                }
                albumLayout.visibility = View.VISIBLE
            } else {
                albumLayout.visibility = View.GONE
            }
        }
    }

}
