/*
 * Runs the screen for composing a timeline post: text, up to nine local images in a three-column
 * grid, an optional car series and an optional location. The image paths from the launching intent
 * form one list shared by the adapter and the drag callback, so reordering, deleting and appending
 * all change that same list. A long press starts a drag, dragRun checks every 50 ms whether the
 * dragged cell overlaps the trash bar, and dropping it there deletes the image. Submitting uploads
 * the images one at a time and collects the returned URLs in list order. Only after the last
 * upload succeeds does it post the text, series id, coordinate, address and comma-joined URLs.
 */
package com.dorvidor.mashinam.ui.activity

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorvidor.custumview.dialog.PermissionAskDialog
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityTimelineSendBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineSendImgAddBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineSendImgBinding
import com.dorvidor.mashinam.helper.EventMassege
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.FasongQuanziApi
import com.dorvidor.mashinam.http.request.TimelineImageUploadApi
import com.dorvidor.mashinam.ui.dialog.HintDialog
import com.dorvidor.mashinam.ui.dialog.MessageDialog
import com.dorvidor.utils.AppConfigUtils
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

import java.io.File
import java.io.Serializable
import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TimelineSendActivity : MyActivity() {

    /**
     * Bound in initData to the view with id activity_outgoings; every listener and the dragRun
     * loop read it, so none of them may run before initData.
     */
    lateinit var binding: ActivityTimelineSendBinding
    /**
     * Created in initData. The image long-click handler calls startDrag on it, because long-press
     * dragging is turned off in the callback.
     */
    internal var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Reused on each dragRun tick to hold the trash bar's on-screen bounds, so no new Rect is made
     * every 50 ms.
     */
    private val imageTrashViewRect = Rect()
    /**
     * Written by dragRun while a drag is live and read once when the finger lifts; true means the
     * drop removes the dragged image.
     */
    private var flagDeleteImage = false
    private var imageListAdapter: ImageListAdapter? = null
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Holder being dragged: set when a drag starts and cleared in clearView. dragRun reschedules
     * itself only while this is non-null, and the drop handler reads it because the idle callback
     * may pass no holder.
     */
    private var lastDragViewHolder: RecyclerView.ViewHolder? = null
    private var carMark = ""
    /**
     * Set from an EventMassege with code 107 together with carMark; stays "0" until a series is
     * chosen and is sent with the post.
     */
    private var seriesId = "0"
    /**
     * Longitude then latitude, comma-separated, set by a successful location fix; empty until then
     * and sent as is.
     */
    private var coordinate = ""
    /**
     * Full street address from the fix, sent with the post; locationAddress holds only the
     * district shown on screen.
     */
    private var location = ""
    private var locationAddress = ""
    /**
     * Index of the next image to upload. It stays where it is when an upload fails, so pressing
     * submit again resumes at that image. It returns to 0 after all uploads finish or when an
     * image is deleted.
     */
    var uploadIndex = 0
    /**
     * URLs returned by the server, in list order. A pass starting at index 0 makes a new list, and
     * postData reads it.
     */
    var uploadedImageList: MutableList<String>? = null

    /**
     * Tracks a live drag: compares the dragged cell's on-screen bottom with the trash bar's top
     * and switches the prompt text and icon between the drag and release-to-delete states. It
     * first runs 100 ms after a drag begins, then reposts itself every 50 ms. It stops once
     * lastDragViewHolder is null or its callbacks are removed.
     */
    private val dragRun = object : Runnable {
        override fun run() {
            // A pending tick may still fire while the activity is finishing; it stops here without
            // rescheduling.
            if (isFinishing || isDestroyed || binding == null) {
                return
            }

            val rect = Rect()
            val viewHolder = lastDragViewHolder
            if (viewHolder != null) {
                // Both rects are taken with getGlobalVisibleRect, so they share one coordinate
                // space and compare directly.
                binding.imageTrashView.getGlobalVisibleRect(imageTrashViewRect)
                viewHolder.itemView.getGlobalVisibleRect(rect)

                // 判断用户是否将图片拖拽至区域内
                if (binding.imageTrashView.visibility == View.VISIBLE) {
                    val trashTop = imageTrashViewRect.top
                    // A top of 0 means no usable bounds were read, so it never counts as overlap.
                    // Example: with the trash top at 1800 px, a cell bottom of 1820 px marks the
                    // image for deletion, and pulling the cell back to 1790 px clears the mark.
                    if (trashTop > 0 && rect.bottom > trashTop) {
                        flagDeleteImage = true
                        binding.firstText.text = LangManager.getString(R.string.vi_release_finger_to_delete)
                        binding.icon.setImageResource(R.drawable.shanchu2_icon)
                    } else {
                        flagDeleteImage = false
                        binding.firstText.text = LangManager.getString(R.string.vi_drag_to_delete_image)
                        binding.icon.setImageResource(R.drawable.shanchu1_icon)
                    }
                }

                // Reschedules only while a holder is being dragged; without this the check would
                // run just once.
                handler.postDelayed(this, 50)
            }
        }
    }

    /**
     * Receives the single fix requested in onLocationPermissionResult and closes the loading
     * dialog that call opened, whether or not the fix succeeded.
     */
    private val mLocationListener = object : TencentLocationListener {
        override fun onLocationChanged(tencentLocation: TencentLocation, status: Int, reason: String) {
            hideDialog()
            Log.i("Fasong::::", "onLocationChanged: $reason")
            // Only a successful fix fills in the district, coordinate and address.
            if (status == TencentLocation.ERROR_OK) {
                locationAddress = tencentLocation.district
                binding.thirdText.text = locationAddress
                // Longitude first: longitude 116.4 and latitude 39.9 become "116.4,39.9".
                coordinate = "${tencentLocation.longitude},${tencentLocation.latitude}"
                location = tencentLocation.address
                Log.i("Fasong::::", "onLocationChanged: getDistrict=" + tencentLocation.district)
                Log.i("Fasong::::", "onLocationChanged: getName=" + tencentLocation.name)
                Log.i("Fasong::::", "onLocationChanged: getadCode=" + tencentLocation.getadCode())
                Log.i("Fasong::::", "onLocationChanged: getCity=" + tencentLocation.city)
                Log.i("Fasong::::", "onLocationChanged: getAddress=" + tencentLocation.address)
                Log.i("Fasong::::", "onLocationChanged: getCityCode=" + tencentLocation.cityCode)
                Log.i(
                    "Fasong::::",
                    "onLocationChanged: getCityPhoneCode=" + tencentLocation.cityPhoneCode
                )
                Log.i(
                    "Fasong::::",
                    "onLocationChanged: getIndoorBuildingFloor=" + tencentLocation.indoorBuildingFloor
                )
                Log.i(
                    "Fasong::::",
                    "onLocationChanged: getIndoorBuildingId=" + tencentLocation.indoorBuildingId
                )
                Log.i("Fasong::::", "onLocationChanged: getNation=" + tencentLocation.nation)
                Log.i("Fasong::::", "onLocationChanged: getProvider=" + tencentLocation.provider)
                Log.i("Fasong::::", "onLocationChanged: getProvince=" + tencentLocation.province)
                Log.i("Fasong::::", "onLocationChanged: getStreet=" + tencentLocation.street)
                Log.i("Fasong::::", "onLocationChanged: getStreetNo=" + tencentLocation.streetNo)
                Log.i("Fasong::::", "onLocationChanged: getTown=" + tencentLocation.town)
                Log.i("Fasong::::", "onLocationChanged: getAccuracy=" + tencentLocation.accuracy)
                Log.i("Fasong::::", "onLocationChanged: getAltitude=" + tencentLocation.altitude)
                Log.i("Fasong::::", "onLocationChanged: getLatitude=" + tencentLocation.latitude)
                Log.i("Fasong::::", "onLocationChanged: getLongitude=" + tencentLocation.longitude)
                Log.i("Fasong::::", "onLocationChanged: getAreaStat=" + tencentLocation.areaStat)
                Log.i("Fasong::::", "onLocationChanged: getBearing=" + tencentLocation.bearing)
                Log.i(
                    "Fasong::::",
                    "onLocationChanged: getCoordinateType=" + tencentLocation.coordinateType
                )
                Log.i("Fasong::::", "onLocationChanged: getDirection=" + tencentLocation.direction)
                Log.i(
                    "Fasong::::",
                    "onLocationChanged: getElapsedRealtime=" + tencentLocation.elapsedRealtime
                )
                Log.i("Fasong::::", "onLocationChanged: getGPSRssi=" + tencentLocation.gpsRssi)
            }
        }

        // Shows only the name argument as a toast; the status and description are ignored.
        override fun onStatusUpdate(name: String, status: Int, description: String) {
            toast(name)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timeline_send
    }

    /**
     * Wires the screen: binds the views, builds the image grid from the intent's path list,
     * attaches the drag and delete callback, and hooks up location, series selection and submit.
     * The intent's list is the adapter's own list, so drag swaps and deletes below change both
     * what the adapter shows and what gets uploaded.
     */
    override fun initData() {
        binding = ActivityTimelineSendBinding.bind(contentView.findViewById(R.id.activity_outgoings))

        // 定位相关
        mLocationManager = TencentLocationManager.getInstance(context)

        binding.contentTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // With no image list at all, the button follows whether the text is blank. Once a list
            // exists, only whether it holds any image decides, whatever the text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (imageListAdapter?.listData == null) {
                    binding.submitButton.isEnabled = !s.isNullOrBlank()
                } else {
                    binding.submitButton.isEnabled =
                        imageListAdapter?.listData?.let { it.size > 0 } ?: false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // RecyclerView init
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Read as local file paths: they are opened with BitmapFactory.decodeFile and uploaded as
        // File objects. A missing extra leaves the list null, and the adapter then reports zero
        // rows, not even the add row.
        val imageListData = intent.getSerializableExtra(BUNDLE_KEY_IMAGES) as? ArrayList<String>
        // The adapter keeps this same list object, which onMove and the drop handler below change
        // directly.
        imageListAdapter = ImageListAdapter(imageListData)
        binding.recyclerView.adapter = imageListAdapter
        // Starting state: enabled only when at least one image came in. The text watcher and
        // addData update it afterwards.
        binding.submitButton.isEnabled = (imageListData?.size ?: 0) > 0

        if (imageListData.isNullOrEmpty()) {
            getTitleBar()?.setTitle(LangManager.getString(R.string.vi_start_select))
        }

        // 支持拖拽排序
        val itemTouchCallBack = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or
                ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or
                ItemTouchHelper.RIGHT,
            0
        ) {

            // Drags are started by hand from the image long-click listener so the add row can be
            // left out. The swipe directions passed to the constructor are 0, so no swipe ever
            // starts.
            override fun isLongPressDragEnabled(): Boolean = false
            override fun isItemViewSwipeEnabled(): Boolean = true

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // Moves one image by shifting its neighbours, then tells the adapter. Any move to or
            // from the add row is refused, so that row stays last.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // 不允许移动没有图片的条目
                val fromPosition = viewHolder.bindingAdapterPosition
                val targetPosition = target.bindingAdapterPosition
                // 当是最后一个 和 “图片添加” 的条目 不响应长按拖动事件
                if (fromPosition == imageListAdapter!!.fixedPosition()
                    || targetPosition == imageListAdapter!!.fixedPosition()
                ) {
                    return false
                }

                // 移动数据
                if (fromPosition < targetPosition) {
                    for (i in fromPosition until targetPosition) {
                        Collections.swap(imageListData, i, i + 1) //交换
                    }
                } else {
                    // Mirror case, e.g. from 3 to 1: swap(3,2), then swap(2,1).
                    for (i in fromPosition downTo targetPosition + 1) {
                        Collections.swap(imageListData, i, i - 1) //交换
                    }
                }
                imageListAdapter?.notifyItemMoved(fromPosition, targetPosition)
                return true
            }

            // Handles both ends of a drag. At IDLE (finger lifted), polling stops, and if dragRun
            // last saw the cell over the trash bar, the image is removed. Otherwise a newly picked
            // holder is enlarged, the trash bar is shown and polling starts.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // 松手时若图片位于删除区域则删除它
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Stop polling first so the delete flag cannot change after the drop.
                    handler.removeCallbacks(dragRun)
                    if (flagDeleteImage) {
                        // 如果移动至删除区域则需要删除图片
                        lastDragViewHolder?.let { viewHolder ->
                            viewHolder.itemView.visibility = View.GONE
                            val adapterPosition = viewHolder.bindingAdapterPosition
                            // Removes from the shared list at the holder's current position, which
                            // already reflects any moves made during this drag.
                            imageListData?.removeAt(adapterPosition)
                            imageListAdapter?.notifyItemRemoved(adapterPosition)
                            // From nine down to eight, the add row comes back at the end.
                            if (imageListData?.size == 8) imageListAdapter?.notifyItemInserted(8)
                            // Partial upload progress no longer matches the list, so the next
                            // submit uploads every image again from the start.
                            uploadIndex = 0
                            uploadedImageList = null
                            binding.submitButton.isEnabled = (imageListData?.size ?: 0) > 0
                        }
                        flagDeleteImage = false
                        // Returns without calling super; clearView, called separately by
                        // ItemTouchHelper, resets the trash bar and the cell's scale.
                        return
                    }
                }
                // A drag has begun, so the cell is enlarged and the trash bar appears with its
                // default prompt.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 露出删除图标
                    if (null != viewHolder) {
                        ViewCompat.animate(viewHolder.itemView)
                            .setDuration(50)
                            .scaleX(1.1f)
                            .scaleY(1.1f)
                            .start()
                        lastDragViewHolder = viewHolder
                    }

                    binding.imageTrashView.visibility = View.VISIBLE
                    binding.firstText.text = LangManager.getString(R.string.vi_drag_to_delete_image)
                    binding.icon.setImageResource(R.drawable.shanchu1_icon)

                    // Removed before posting so that a quick second selection never leaves two
                    // polling loops running.
                    handler.removeCallbacks(dragRun)
                    handler.postDelayed(dragRun, 100)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            // Runs when interaction with a holder ends. It restores the cell's size, hides the
            // trash bar, resets its prompt and clears lastDragViewHolder, which also ends the
            // dragRun loop.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // 消除相应效果
                viewHolder.itemView.animate()
                    .setDuration(50)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
                // 删除图标
                binding.imageTrashView.visibility = View.GONE
                binding.firstText.text = LangManager.getString(R.string.vi_drag_to_delete_image)
                binding.icon.setImageResource(R.drawable.shanchu1_icon)
                lastDragViewHolder = null

                handler.removeCallbacks(dragRun)
                super.clearView(recyclerView, viewHolder)
            }
        }

        itemTouchHelper = ItemTouchHelper(itemTouchCallBack)
        itemTouchHelper!!.attachToRecyclerView(binding.recyclerView)

        // 请求定位
        binding.thirdLayout.setOnClickListener {
            // Tapping the location row goes through the permission explanation before any fix is
            // requested.
            checkLocation()
        }

        // 汽车系列选择
        binding.firstLayout.setOnClickListener {
            // Opens the brand and series picker; onEventMainThread applies a code-107 message
            // carrying the choice.
            startActivity(CarPinPaiFilterActivity::class.java)
        }

        // Upload first, post second: postData needs the URLs collected by uploadImages, and it
        // runs only from uploadDone, which is not reached if an upload fails.
        binding.submitButton.setOnClickListener {
            uploadImages(object : UploadImageCallback {
                override fun uploadDone() {
                    hideDialog()
                    postData()
                }
            })
        }
    }

    /**
     * If the location permissions are not all granted, an explanation dialog comes first. On
     * confirm, when the app config's isWaitingVer is set, a PermissionAskDialog must also be
     * accepted before the system request. With permission already granted, the fix is requested
     * straight away.
     */
    private fun checkLocation() {
        if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            MessageDialog.Builder(getContext())
                .setTitle(LangManager.getStringByKey("important_tip"))
                .setMessage(LangManager.getStringByKey("apply_for_location"))
                .setConfirm(LangManager.getStringByKey("confirm"))
                .setCancel(LangManager.getStringByKey("cansel"))
                .setCanceledOnTouchOutside(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        if (AppConfigUtils.getInstance(this@TimelineSendActivity).getConfig().isWaitingVer) {
                            // 是否需要弹窗
                            PermissionAskDialog.show(
                                this@TimelineSendActivity,
                                LangManager.getString(R.string.permission_location),
                                object : PermissionAskDialog.OnButtonsClickListener {
                                    override fun onOkClick() {
                                        requestLocation()
                                    }
                                },
                            )
                        } else {
                            requestLocation()
                        }
                    }

                    // Declining the explanation does nothing; the location stays as it was.
                    override fun onCancel(dialog: BaseDialog) {
                    }

                })
                .show()
        } else {
            requestLocation()
        }
    }

    /**
     * 跳转相册
     */
    internal fun goPhoto() {
        // Asks for storage and camera access; TimelineSendPermissionListener, built for this
        // activity, receives the outcome.
        XXPermissions.with(this).permission(
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.CAMERA
        ).request(TimelineSendPermissionListener(this))
    }

    /**
     * Opens the picker with the room that is left: four chosen images allow 9 - 4 = 5 more, and an
     * empty list allows 9. Nothing happens when permission is denied.
     */
    fun onPhotoPermissionResult(permissions: List<String>, isGranted: Boolean) {
        if (isGranted) {
            val imagesList = imageListAdapter?.listData ?: ArrayList()
            ImageSelectActivity.start(
                this,
                if (imagesList.isNotEmpty()) 9 - imagesList.size else 9,
                TimelineSendPhotoSelectListener(this)
            )
        }
    }

    /**
     * Picked paths go through addData, so the grid and the submit button update together; a null
     * selection is ignored.
     */
    fun appendSelectedImages(selectedImages: List<String>?) {
        // 在选好图片后添加到图片列表中
        selectedImages?.toMutableList()?.let { images ->
            imageListAdapter?.addData(images)
        }
    }

    /**
     * Builds and sends the post once uploads are done. A post with blank text and no images is
     * refused with a hint. On server code 1 it broadcasts an EventMassege with code 125 and closes
     * the screen. Any other code, or a network failure, shows the message in a hint dialog.
     */
    internal fun postData() {
        val content = binding.contentTv.text?.toString()?.trim()
        val uploadedUrls = uploadedImageList
        var image = ""
        if (uploadedUrls != null && uploadedUrls.isNotEmpty()) {
            // URLs a and b give ",a,b", and dropping the first character leaves "a,b". With no
            // URLs, image stays empty.
            val strBuilder = StringBuilder()
            for (key in uploadedUrls) {
                strBuilder.append(",").append(key)
            }
            image = strBuilder.substring(1)
        }

        // The check uses the local image list, not the uploaded URLs.
        if ((null == content || content.isBlank()) && imageListAdapter?.listData.isNullOrEmpty()) {
            showHintDialog(LangManager.getString(R.string.vi_please_input))
            return
        }

        // Closed in both the success and the failure callback.
        showDialog()
        EasyHttp.post(this)
            .api(
                FasongQuanziApi(
                    null,
                    seriesId,
                    content,
                    coordinate,
                    location,
                    image
                )
            )
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>) {
                    hideDialog()
                    if (result.getCode() == 1) {
                        EventBus.getDefault().post(EventMassege(125))
                        finish()
                    } else {
                        showHintDialog(result.getMsg()!!)
                    }
                }

                override fun onFail(e: java.lang.Exception) {
                    hideDialog()
                    showHintDialog(e.message!!)
                }
            })
    }

    internal fun requestLocation() {
        // Requests the two location permissions; TimelineSendPermissionCallback, built for this
        // activity, receives the outcome.
        XXPermissions.with(this).permission(
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION
        ).request(TimelineSendPermissionCallback(this))
    }

    /**
     * On grant, opens the loading dialog and asks for one fresh fix delivered on the main looper,
     * so the listener can update views directly; mLocationListener closes the dialog. A denial
     * changes nothing.
     */
    fun onLocationPermissionResult(permissions: List<String>, isGranted: Boolean) {
        if (isGranted) {
            // 获取权限成功
            showDialog()

            mLocationManager!!.requestSingleFreshLocation(
                null,
                mLocationListener,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Shared error display for upload, post and validation messages.
     */
    private fun showHintDialog(string: String) {
        HintDialog.Builder(this)
            .setIcon(R.drawable.feigong_icon)
            .setMessage(string)
            .show()
    }

    override fun onDestroy() {
        // Drops any pending dragRun tick so it cannot run against a destroyed activity.
        handler.removeCallbacks(dragRun)
        super.onDestroy()
    }

    /**
     *  车系列传过来
     */
    @Subscribe
    fun onEventMainThread(msg: EventMassege) {
        // Only code 107 is handled. Its text is split at the first dot as "id.name": "12.Model A"
        // gives seriesId "12" and shows "Model A". Text without a dot is ignored, so the earlier
        // choice stays.
        if (msg.code == 107) {
            // 选择了车品牌，系列
            val carMarkSele = msg.massege!!
            if (carMarkSele.contains(".")) {
                seriesId = carMarkSele.substring(0, carMarkSele.indexOf("."))
                carMark = carMarkSele.substring(carMarkSele.indexOf(".") + 1, carMarkSele.length)
                binding.secondText.text = carMark
            }
        }
    }

    /**
     * Uploads one image per call and calls itself again from the success callback, so only one
     * request is in flight and URLs are collected in list order. With no images it calls
     * uploadDone at once. A failed request or an empty URL stops the chain with a hint and leaves
     * uploadIndex and the collected URLs as they were.
     */
    private fun uploadImages(callback: UploadImageCallback) {
        val images = imageListAdapter?.listData
        if (images.isNullOrEmpty()) {
            callback.uploadDone()
            return
        }

        // Reached by the call made after the last upload; with 3 images, the call after
        // uploadIndex becomes 3 lands here and resets it for the next pass.
        if (uploadIndex >= images.size) {
            hideDialog()
            uploadIndex = 0
            callback.uploadDone()
            return
        }

        // A fresh pass starts a new URL list, while a resumed pass (index above 0) keeps the URLs
        // already collected.
        if (uploadIndex == 0) {
            uploadedImageList = ArrayList<String>()
        }

        // Shows progress as "2/3" while the second of three images uploads.
        showDialog("${uploadIndex + 1}/${images.size}")
        val imagePath = images[uploadIndex]
        EasyHttp.post(this)
            .api(TimelineImageUploadApi(File(imagePath)))
            .request(object : OnHttpListener<HttpData<ImageResponse>> {
                override fun onSucceed(result: HttpData<ImageResponse>) {
                    if (result.getCode() == 1 && !result.getData().url.isNullOrEmpty()) {
                        uploadIndex++
                        uploadedImageList!!.add(result.getData().url!!)
                        // 开始上传下一张
                        uploadImages(callback)
                    } else {
                        // 关闭弹窗并报错
                        hideDialog()
                        showHintDialog(result.getMsg() ?: "上传图片时服务器返回错误，错误码: ${result.getCode()}")
                    }
                }

                override fun onFail(e: Exception) {
                    hideDialog()
                    showHintDialog("上传图片时网络异常: ${e.message}")
                }
            })
    }

    /**
     * Signals that every image has a URL, or that there was nothing to upload.
     */
    interface UploadImageCallback {
        fun uploadDone()
    }

    /**
     * Shows listData followed by an add row while fewer than nine images are held; at nine the add
     * row disappears. The list is shared with the drag callback in initData, which changes it
     * directly and sends the matching notify calls.
     */
    inner class ImageListAdapter(var listData: ArrayList<String>?) :
        RecyclerView.Adapter<ImageItemViewHolder>(),
        View.OnClickListener {

        /**
         * The add row sits at index listData.size, e.g. position 3 with three images; with nine
         * images no position reaches 9.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == listData?.size ?: 0) LIST_ITEM_TYPE_IMAGE_ADD else LIST_ITEM_TYPE_IMAGE_GENERAL
        }

        /**
         * Appends picked paths and sends notify calls that match how the add row moves, then
         * updates the submit button.
         */
        fun addData(images: List<String>) {
            val previousCount = itemCount
            listData?.addAll(images)
            val currentDataSize = listData?.size ?: 0
            // 移动到最后“添加图片”条目上
            val moveFrom = previousCount - 1
            val insertedSize = images.size

            // Two images plus three new ones: rows 2 to 4 are inserted and the add row moves to
            // position 5.
            if (currentDataSize < 9) {
                // 已经存在一个表示“添加图片”的条目
                notifyItemRangeInserted(moveFrom, insertedSize)
            } else {
                // 当没有表示“添加图片”的条目时: the add row becomes the first new image
                notifyItemChanged(moveFrom)
                // Six images plus three: row 6, which was the add row, is rebound as the first new
                // image and rows 7 and 8 are inserted, giving nine rows.
                notifyItemRangeInserted(previousCount, insertedSize - 1)
            }

            binding.submitButton.isEnabled = (listData?.size ?: 0) > 0
        }

        /**
         * Inflates the layout that matches the view type; onBindViewHolder casts itemBinding back
         * by the same type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
            return if (viewType == LIST_ITEM_TYPE_IMAGE_ADD)
                ImageItemViewHolder(
                    ListItemTimelineSendImgAddBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            else
                ImageItemViewHolder(
                    ListItemTimelineSendImgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
        }

        override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
            when (getItemViewType(position)) {
                LIST_ITEM_TYPE_IMAGE_ADD -> {
                    val addImgBinding = holder.itemBinding as ListItemTimelineSendImgAddBinding
                    // Goes straight to the picker when storage and camera are already granted.
                    // Otherwise, when the app config's isWaitingVer is set, PermissionAskDialog is
                    // shown first, and goPhoto then makes the system request.
                    addImgBinding.root.setOnClickListener {
                        // 跳转相册
                        if (XXPermissions.isGranted(
                                this@TimelineSendActivity,
                                Permission.WRITE_EXTERNAL_STORAGE,
                                Permission.READ_EXTERNAL_STORAGE,
                                Permission.CAMERA,
                            )
                        ) {
                            goPhoto()
                        } else {
                            if (AppConfigUtils.getInstance(this@TimelineSendActivity).getConfig().isWaitingVer) {
                                PermissionAskDialog.show(
                                    this@TimelineSendActivity,
                                    LangManager.getString(R.string.permission_storage),
                                    object : PermissionAskDialog.OnButtonsClickListener {
                                        override fun onOkClick() {
                                            goPhoto()
                                        }
                                    },
                                )
                            } else {
                                goPhoto()
                            }
                        }
                    }
                }

                LIST_ITEM_TYPE_IMAGE_GENERAL -> {
                    val generalImgBinding = holder.itemBinding as ListItemTimelineSendImgBinding
                    // A row hidden when its image was dragged onto the trash may be reused here.
                    generalImgBinding.root.visibility = View.VISIBLE
                    // Sizing waits for doOnLayout because it needs the cell's measured width.
                    listData?.get(position)?.let { image ->
                        generalImgBinding.root.doOnLayout {
                            // 按图片宽高比设置图片视图尺寸
                            val options = BitmapFactory.Options()
                            // Reads only the file header for its dimensions; no pixels are
                            // decoded.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(image, options)
                            // Portrait (ratio below 1) fills the cell width and grows taller:
                            // 300x600 in a 200 px cell gives 200x400. Landscape takes the cell
                            // width as its height and grows wider: 800x400 gives 400x200. Either
                            // way the short side matches the cell width.
                            val ratio = options.outWidth.toFloat() / options.outHeight
                            if (ratio < 1f) {
                                generalImgBinding.imgIv.updateLayoutParams<ViewGroup.LayoutParams> {
                                    width = generalImgBinding.root.measuredWidth
                                    height = (width / ratio).toInt()
                                }
                            } else {
                                generalImgBinding.imgIv.updateLayoutParams<ViewGroup.LayoutParams> {
                                    height = generalImgBinding.root.measuredWidth
                                    width = (height * ratio).toInt()
                                }
                            }
                        }
                        // Glide loads the local path into the view sized above.
                        GlideApp.with(getContext())
                            .asDrawable()
                            .load(image)
                            .into(generalImgBinding.imgIv)
                    }

                    // Returning true consumes the long press, so no click follows the start of a
                    // drag.
                    generalImgBinding.root.setOnLongClickListener {
                        // “图片添加”不允许做拖拽
                        if (holder.bindingAdapterPosition != fixedPosition()) {
                            itemTouchHelper!!.startDrag(holder)
                        }
                        true
                    }
                    // The holder is stored here, and onClick reads its position then (a drag may
                    // have moved the image since bind) to open the viewer at that image.
                    generalImgBinding.root.setTag(R.id.img_select_position, holder)
                    generalImgBinding.root.setOnClickListener(this)
                }
            }
        }

        /**
         * Opens a full-screen viewer on a copy of listData, starting at the tapped image's current
         * position, so later list edits do not change an open viewer. It animates in from the
         * child with id image inside the tapped cell.
         */
        override fun onClick(v: View) {
            val imageIndexClicked = (v.getTag(R.id.img_select_position) as ImageItemViewHolder).bindingAdapterPosition

            StfalconImageViewer.Builder<String>(
                getContext(),
                if (listData == null) null else ArrayList(listData!!),
                object : ImageLoader<String> {
                    override fun loadImage(imageView: ImageView, image: String) {
                        if (TextUtils.isEmpty(image)) {
                            return
                        }
                        GlideApp.with(getContext())
                            .load(image)
                            .into(imageView)
                    }
                }
            )
                .withStartPosition(imageIndexClicked)
                .allowZooming(true)
                .withHiddenStatusBar(false)
                .allowSwipeToDismiss(true)
                .withTransitionFrom(v.findViewById(R.id.image))
                .show(true)
        }

        /**
         * 固定条目位置
         */
        fun fixedPosition(): Int {
            // Position of the add row, which equals the image count while it is below nine; -1
            // otherwise, since there is then no add row.
            return if ((listData?.size ?: 0) < 9) itemCount - 1 else -1
        }

        override fun getItemCount(): Int {
            // One extra row for the add tile below nine images: 5 images give 6 rows, 9 give 9,
            // and a null list gives 0.
            return if ((listData?.size ?: return 0) >= 9) listData!!.size else listData!!.size + 1
        }
    }

    /**
     * Wraps either item binding; the adapter casts itemBinding according to the row's view type.
     */
    inner class ImageItemViewHolder(var itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    companion object {
        // 传递时间线发布界面的图片地址列表
        const val BUNDLE_KEY_IMAGES = "bundle_key_images"
        /**
         * Distinct values so that getItemViewType and onCreateViewHolder can tell the add row from
         * an image row.
         */
        const val LIST_ITEM_TYPE_IMAGE_ADD = 1
        const val LIST_ITEM_TYPE_IMAGE_GENERAL = 2
    }

    /**
     * Body of a single image upload response. This screen reads only url, and an empty or missing
     * url counts as a failed upload.
     */
    class ImageResponse : Serializable {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
    }
}
