/*
 * Binds a chat card that shows a user's profile, parsed from JSON carried in the chat message's
 * custom data. bindItem casts the generic card data to ChatInfo and passes it to renderItem.
 * renderItem fills the avatar, name, bio, gender, tags, levels and age, then fills up to four
 * thumbnail slots from the profile's picture list. Each thumbnail asks the chat API for its post
 * and becomes clickable only after a successful response; a click then reports an event and opens
 * that post's moment details. Clicks on the avatar and on the details view open a user page.
 */
package chat

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.livevoice.model.chat.ImProfileData
import com.prilelor.livevoice.model.family.FamilyUtils
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.view.common.LevelItemView
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage
import com.prilelor.mamu.lite.model.retrofit.chatlimit.chat.ChatApiImpl
import com.prilelor.mamu.lite.ui.activity.ActivityMomentDetails
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.uikit.view.highlightpro.util.getDp

import app.res.ResourceIds

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ChatProfileCardHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {

    /**
     * Four fixed thumbnail slots; picViews keeps them in display order so a slot's loop index
     * matches its index in the picture list.
     */
    private val picView1 = itemView.findViewById<ImageView>(R.id.g3)
    private val picView2 = itemView.findViewById<ImageView>(R.id.t9)
    private val picView3 = itemView.findViewById<ImageView>(R.id.Pa)
    private val picView4 = itemView.findViewById<ImageView>(R.id.u3)

    private val picViews = ArrayList<ImageView>()

    private val picDisposables = HashMap<ImageView, Disposable>()

    private val avatarView: ImageView? = itemView.findViewById(R.id.l4)
    private val nameText: TextView? = itemView.findViewById(R.id.q6)
    private val bioText: TextView? = itemView.findViewById(R.id.R1)
    private val genderBgView: View? = itemView.findViewById(R.id.aa)
    private val genderIconView: ImageView? = itemView.findViewById(R.id.Z9)
    private val svipTagView: ImageView? = itemView.findViewById(R.id.sa)
    private val familyTagView: View? = itemView.findViewById(R.id.O2)
    private val familyLevelIcon: ImageView? = itemView.findViewById(R.id.Q2)
    private val familyTagText: TextView? = itemView.findViewById(R.id.R2)
    private val levelText: TextView? = itemView.findViewById(R.id.a5)
    private val charmLevelView: LevelItemView? = itemView.findViewById(R.id.b5)
    private val chatDetailsView: TextView? = itemView.findViewById(R.id.k6)

    private val ageText: TextView? = itemView.findViewById(R.id.s)

    private val picsContainer: View? = itemView.findViewById(R.id.x)

    init {
        // Clears the list before refilling it, so it always holds exactly the four slots in order
        // 1 to 4.
        picViews.clear()
        picViews.add(picView1)
        picViews.add(picView2)
        picViews.add(picView3)
        picViews.add(picView4)
    }

    override fun bindItem(
        cardAdapter: BaseCardAdapter?,
        data: Any?,
        cardType: Int,
        position: Int,
        vararg payloads: String?
    ) {
        // The cast accepts only ChatInfo or null; any other payload type throws
        // ClassCastException.
        renderItem(cardAdapter, data as ChatInfo?, cardType, position, *payloads)
    }

    fun renderItem(
        cardAdapter: BaseCardAdapter?,
        data: ChatInfo?,
        cardType: Int,
        position: Int,
        vararg payloads: String?
    ) {
        if (data == null) {
            return
        }

        val context = itemView.context
        // Gson returns null for a null or empty JSON string, so imProfileData may be null and
        // every read below is null-safe. A card without profile JSON ends up with blank texts and
        // with the gender, tag and picture sections hidden.
        val imProfileData =
            Gson().fromJson(data.messageData?.customData?.data, ImProfileData::class.java)

        ImageLoader.loadFallbackView(context, imProfileData?.avatar, avatarView)
        avatarView?.setOnClickListener {
            // The click casts the context to Activity, so the holder must be inflated with an
            // Activity context.
            val activity = context as Activity
            ActivityUserPage.start(
                activity,
                "ChatCardProfileItem",
                imProfileData?.uid,
                imProfileData?.avatar
            )
        }
        nameText?.text = imProfileData?.name
        bioText?.text = imProfileData?.bio
        // Only 1 and 2 select gender resources. Any other value, including null, hides the gender
        // background, which also carries the icon.
        when (imProfileData?.sex) {
            1 -> {
                genderBgView?.setBackgroundResource(ResourceIds.bgGenderMale)
                genderIconView?.setBackgroundResource(ResourceIds.icGenderMale)
                genderBgView?.visibility = View.VISIBLE
            }
            2 -> {
                genderBgView?.setBackgroundResource(ResourceIds.bgGenderFemale)
                genderIconView?.setBackgroundResource(ResourceIds.icGenderFemale)
                genderBgView?.visibility = View.VISIBLE
            }
            else -> {
                genderBgView?.visibility = View.GONE
            }
        }

        // The check treats null and empty tags alike. The explicit GONE keeps a reused holder from
        // showing an earlier item's tag.
        if (imProfileData?.svipTag?.isNotEmpty() == true) {
            svipTagView?.visibility = View.VISIBLE
            ImageLoader.loadFallbackView(context, imProfileData.svipTag, svipTagView)
        } else {
            svipTagView?.visibility = View.GONE
        }

        if (imProfileData?.familyTag?.isNotEmpty() == true) {
            familyTagView?.visibility = View.VISIBLE
            // A missing family level falls back to 0 before the icon lookup.
            familyLevelIcon?.setImageResource(
                FamilyUtils.getLevelIcon(imProfileData.familyLevel ?: 0)
            )
            familyTagText?.text = imProfileData.familyTag ?: ""
        } else {
            familyTagView?.visibility = View.GONE
        }
        charmLevelView?.setLevel(imProfileData?.charmLevel ?: 0)

        levelText?.text = "Lv." + (imProfileData?.level ?: 0)
        // The background is chosen from the level, using 0 when the profile gives none.
        levelText?.background =
            LogUtils.getLevelBorderDrawable(context, imProfileData?.level ?: 0)
        levelText?.visibility = View.VISIBLE

        // A null age yields null text, which leaves the field empty.
        ageText?.text = imProfileData?.age?.toString()

        chatDetailsView?.setOnClickListener {
            val activity = it.context as Activity
            // Unlike the avatar click, this uses the chat entry's own uid and icon rather than the
            // parsed profile's.
            ActivityUserPage.launchWithTab(
                activity,
                "ActivityChatDetails",
                "",
                data.uid,
                data.userIcon,
                "Moment"
            )
        }

        if (imProfileData?.picList?.isNotEmpty() == true) {
            val itemMomentImages = ArrayList<ItemMomentImage>()
            for (imPic in imProfileData.picList) {
                val itemMomentImage = ItemMomentImage()
                itemMomentImage.smallUrl = imPic.url
                itemMomentImage.bigUrl = imPic.bigUrl
                itemMomentImages.add(itemMomentImage)
            }

            var index = 0
            // Walks the four slots and fills a slot only when the picture list has an entry at its
            // index. With two pictures, slots 0 and 1 are bound and slots 2 and 3 are
            // hidden.
            for (item in picViews) {
                if ((imProfileData?.picList?.size ?: 0) > index) {

                    val imPic = imProfileData?.picList?.get(index)

                    // Thumbnail height: a quarter of the screen width minus 70dp
                    val imgWidth = (ScreenUtils.getScreenWidthPx(context) - 70.getDp()) / 4
                    item.visibility = View.VISIBLE
                    val layoutParams = item.layoutParams
                    // The height is (screen width − 70dp) / 4. For a 1080px screen at density 3,
                    // that is (1080 − 210) / 4 = 217px.
                    layoutParams.height = imgWidth
                    item.requestLayout()

                    // The tag remembers the URL last loaded into this slot, so rebinding with the
                    // same picture skips reloading it.
                    if (item.tag == null || item.tag != imPic?.url) {
                        ImageLoader.loadRoundedPlaceholder(
                            context,
                            imPic?.url,
                            ResourceIds.defaultPlaceholder,
                            item,
                            8
                        )
                        item.tag = imPic?.url
                    }

                    // Drops any listener from an earlier bind, so the slot stays unclickable until
                    // this item's post request succeeds.
                    item.setOnClickListener(null)

                    // One request is made per shown thumbnail on every bind. The listener is
                    // attached only when the response is non-null and isOk is true; errors are
                    // only printed.
                    picDisposables.remove(item)?.dispose()
                    picDisposables[item] = ChatApiImpl.get().getItemPostDetail(imPic?.postId)
                        .subscribe(Consumer { response ->
                            if (response != null && response.isOk == true) {
                                item.setOnClickListener {
                                    // A click does nothing if the successful response carries no
                                    // data.
                                    if (response.data != null) {
                                        val reportMap = HashMap<String, String>()
                                        reportMap["event"] = "moment_click"
                                        UsageApiImpl.get().report(
                                            context,
                                            "event_im",
                                            Gson().toJson(reportMap)
                                        )

                                        val activity = context as Activity
                                        ActivityMomentDetails.start(activity, response.data, false)
                                    }
                                }
                            }
                        }, Consumer {
                            it.printStackTrace()
                        })

                } else {
                    picDisposables.remove(item)?.dispose()
                    item.setOnClickListener(null)
                    item.visibility = View.GONE
                }

                index++
            }

            // The container is shown only when at least one picture exists.
            picsContainer?.visibility = View.VISIBLE
        } else {
            picsContainer?.visibility = View.GONE
        }
    }
}
