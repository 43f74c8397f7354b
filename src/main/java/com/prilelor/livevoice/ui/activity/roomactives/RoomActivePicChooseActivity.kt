/*
 * Lets the user pick a picture for a room activity from a two-column grid: the first cell opens
 * the device gallery, and the remaining cells show templates loaded from RoomActivesApiImpl.
 * Tapping a template posts an EventMessage with its name and cover and closes the screen. A
 * gallery image instead goes through the permission request, the picker, and a fixed-aspect UCrop
 * into a private cache file. setProfile then posts that file's path with an empty name and closes.
 * onCreate creates the adapter before loadImages, so results have somewhere to land, and onDestroy
 * disposes the request through mImagesCancel.
 */
package com.prilelor.livevoice.ui.activity.roomactives

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.model.roomactives.Templates
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.permission.PermissionRequest
import com.prilelor.livevoice.utils.events.EventMessage
import com.yalantis.ucrop.UCrop
import app.res.ColorIds
import app.res.DrawableIds
import app.res.ViewIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.binding.ProfileHeaderBinding2
import java.io.File

class RoomActivePicChooseActivity : BaseActivity(){

    private var mChooseAdapter: ChooseAdapter? = null

    /**
     * Holds the dispose action for the template request set by loadImages; onDestroy runs it and
     * clears it.
     */
    private var mImagesCancel: (() -> Unit)? = null

    private lateinit var binding: ProfileHeaderBinding2

    /**
     * Asks for READ_MEDIA_IMAGES on Android 13+ and READ_EXTERNAL_STORAGE below it. On grant it
     * opens an image picker; a denial or error only shows a toast.
     */
    private fun activeIconClick() {
        val permissionRequest = PermissionRequest(this)
        val observable = permissionRequest.request(
            if (AndroidUtils.isAndroid13OrLater())
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE
        )

        observable.subscribe({ aBoolean ->
            if (aBoolean == true) {
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )

                try {
                    // If no app handles ACTION_PICK, ACTION_GET_CONTENT is tried with the same
                    // request code 0x1, so onActivityResult handles both alike. If neither
                    // resolves, nothing happens.
                    startActivityForResult(intent, 0x1)
                } catch (ex: ActivityNotFoundException) {
                    val intentFallback = Intent(Intent.ACTION_GET_CONTENT)
                    intentFallback.type = "image/*"
                    try {
                        startActivityForResult(intentFallback, 0x1)
                    } catch (ignore: ActivityNotFoundException) {

                    }
                }
            }

        }) { throwable ->
            ToastUtils.showShortToast(
                this,
                "No Permission"
            )
        }
    }

    /**
     * Appends the relative path and a slash to the cache root, e.g. "user" becomes
     * "<cache>/4Fun/user/".
     */
    private fun getAppDirPrivate(relativePath: String): String {
        return getAvailableStoragePathPrivateCache() + relativePath + "/"
    }

    /**
     * Prefers the external cache dir when external storage is mounted, otherwise falls back to the
     * internal cacheDir, then adds a fixed subfolder.
     */
    private fun getAvailableStoragePathPrivateCache(): String {
        val availableParent =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                externalCacheDir
            } else null
        val parent = availableParent ?: cacheDir
        return (parent?.absolutePath ?: null).toString() + "/4Fun/"
    }

    /**
     * Cell 0 is always the local-image entry, and template i sits at cell i + 1.
     */
    inner class ChooseAdapter : RecyclerView.Adapter<ChooseAdapter.ViewHolder>() {
        private var mInflater: LayoutInflater? = null
        private val mImages = ArrayList<Templates>()

        override fun getItemCount(): Int {
            // Both branches give size + 1, e.g. 4 templates yield 5 cells and an empty list yields
            // just the gallery cell.
            return if (mImages!!.size != 0) 1 + mImages!!.size else 1
        }

        /**
         * Appends to the existing list rather than replacing it, then redraws the whole grid.
         */
        fun setImages(datas: List<Templates>) {
            mImages!!.addAll(datas)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position == 0) {
                holder.icon.setImageResource(DrawableIds.local_image_cover)

                holder.itemView.setOnClickListener {
                    activeIconClick()
                }

                // The plus icon is set visible here and hidden in the template branch, because
                // recycled holders keep whatever visibility they last had.
                holder.icPluse.visibility = View.VISIBLE
                holder.title.text = getString(ResourceIds.pick_local_image)
            } else {
                // Position p maps to mImages[p - 1]; the size check keeps a stale position from
                // indexing past the list.
                if (mImages.size > position - 1) {
                    holder.icPluse.visibility = View.GONE
                    val template = mImages!![position - 1]

                    GlideImageLoader.loadRounded(
                        holder.itemView.context,
                        template.cover,
                        holder.icon,
                        8
                    )
                    holder.title.text = template.name
                    holder.itemView.setOnClickListener {
                        // Sends the template's name and cover URL to whichever screen listens on
                        // the event bus, then closes this one.
                        EventBus.getEventBus()
                            .sendEvent(EventMessage.ofSourceExtra(template.name, template.cover))
                        finish()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The inflater is created once from the first parent and reused for every later
            // holder.
            if (mInflater == null) {
                mInflater = LayoutInflater.from(parent.context)
            }
            return ViewHolder(mInflater?.inflate(LayoutIds.item_room_active_pic, null)!!)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var icon: ImageView
            var title: TextView
            var icPluse: ImageView

            init {
                icon = itemView.findViewById<View>(ViewIds.active_icon) as ImageView
                title = itemView.findViewById<View>(ViewIds.title) as TextView
                icPluse = itemView.findViewById<View>(ViewIds.ic_plus) as ImageView
            }
        }
    }

    private fun loadImages() {
        val observable = RoomActivesApiImpl.get().getImages()

        val imagesDisposable = observable.subscribe({ images ->
            if (images != null) {
                mChooseAdapter?.setImages(images.templates)
            }
        }) { throwable -> throwable.printStackTrace() }
        // Wrapping dispose in a lambda lets onDestroy cancel the request without keeping the
        // Disposable as a field.
        mImagesCancel = { imagesDisposable.dispose() }
    }

    /**
     * Reached after cropping. It only reports success if the crop output file exists, so a missing
     * file leaves the screen open with no event.
     */
    private fun setProfile() {
        val bitmapFile = File(
            getAppDirPrivate(
                "user/profile.jpg"
            )
        )
        if (!bitmapFile.exists()) {
            return
        }
        val bmpUrl = bitmapFile.absolutePath
        EventBus.getEventBus().sendEvent(EventMessage.ofSourceExtra("", bmpUrl))
        finish()
    }

    private fun startUCrop(uri: Uri?) {
        if (uri == null) return
        val bitmapFile = File(
            getAppDirPrivate(
                "user/profile.jpg"
            )
        )
        val cropFolder = File(
            getAppDirPrivate(
                "user"
            )
        )

        // Creates the folder on first use; otherwise it deletes any earlier crop output, so the
        // existence check in setProfile reflects only this crop.
        if (!cropFolder!!.exists()) {
            cropFolder.mkdirs()
        } else if (bitmapFile.exists()) {
            bitmapFile.delete()
        }

        val options = UCrop.Options()
        options.setToolbarColor(
            ContextCompat.getColor(
                applicationContext,
                ColorIds.toolbarColor
            )
        )
        options.setStatusBarColor(
            ContextCompat.getColor(
                applicationContext,
                ColorIds.toolbarColor
            )
        )
        options.setFreeStyleCropEnabled(false)
        // The 1 : 0.427 ratio matches the 656 × 280 result cap, since 656 × 0.427 ≈ 280.
        UCrop.of(uri, Uri.fromFile(bitmapFile))
            .withAspectRatio(1f, 0.427f)
            .withMaxResultSize(656, 280)
            .withOptions(options)
            .start(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 0 is RESULT_CANCELED, so a dismissed picker or crop does nothing.
        if (resultCode == 0)
            return

        // A crop error ends handling here without posting any event.
        if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(intent!!)
            return
        }
        when (requestCode) {
            0x1 -> {
                if (intent != null && intent.data != null) {
                    //start crop
                    val imageUrl = intent.data?.toString()

                    if (imageUrl!!.startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //Need to change "file://" to "content://" for display if start by "file://"
                        val realPath =
                            intent.data?.path
                        startUCrop(uriFromFile(applicationContext, File(realPath!!)))
                    } else {
                        startUCrop(intent.data)
                    }
                }
            }
            // UCrop writes to the fixed profile.jpg path, so the result intent is not read;
            // setProfile just looks for the file.
            UCrop.REQUEST_CROP -> {
                setProfile()
            }
            3 -> {
                setProfile()
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // firstIcon serves as the back button; the grid uses two columns and starts with only the
        // gallery cell until templates arrive.
        binding = ProfileHeaderBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        binding.firstIcon.setOnClickListener {
            onBackPressed()
        }

        mChooseAdapter = ChooseAdapter()
        binding.itemList.layoutManager = GridLayoutManager(this, 2)
        binding.itemList.swapAdapter(mChooseAdapter, false)

        loadImages()
    }

    override fun onDestroy() {
        // Cancels the template request so its callback cannot touch the adapter after the activity
        // is gone.
        mImagesCancel?.invoke()
        mImagesCancel = null
        super.onDestroy()
    }

    /**
     * Below N it returns a plain file URI. From N on it asks the FileProvider registered under
     * "<packageName>.provider", and falls back to a file URI when the file lies outside the
     * provider's paths.
     */
    fun uriFromFile(context: Context, file: File): Uri? {
        var result: Uri? = null
        if (!AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            result = Uri.fromFile(file)
        } else {
            try {
                val providerAuthority = context.applicationContext.packageName + ".provider"
                // Throws IllegalArgumentException when the file is outside the provider's
                // configured paths. The file URI is used then.
                result = FileProvider.getUriForFile(context, providerAuthority, file)
            } catch (ex: IllegalArgumentException) {
                result = Uri.fromFile(file)
            }
        }
        return result
    }
}
