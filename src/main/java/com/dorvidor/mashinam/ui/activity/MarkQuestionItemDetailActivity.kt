/*
 * Shows a swipeable pager of sign items passed in by intent or restored from saved state, starting
 * at a given position, and offers read-aloud, a collection toggle, sharing to WeChat and a
 * numbered grid popup for jumping between items. onCreate fills binding, listData, position and
 * the settings before calling super.onCreate, because initLayout, initView and initData read them.
 * The shared position field ties the pager, the grid popup and the share and detail requests to
 * the current item. Read-aloud keeps one MediaPlayer, guarded by a lock on the activity, that
 * steps through voiceList one clip at a time until stopVoicePlayer releases it.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyApplication
import com.dorvidor.mashinam.constants.GlobalConstants
import com.dorvidor.mashinam.databinding.ActivityMarkQuestionItemDetailBinding
import com.dorvidor.mashinam.databinding.ListItemMarkPopupItemsBinding
import com.dorvidor.mashinam.databinding.PagerItemMarkQuestionItemDetailBinding
import com.dorvidor.mashinam.helper.ImageUtils
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.helper.weixinheleper.Constant
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.FenXiangApi
import com.dorvidor.mashinam.http.response.VoicePeopleBean
import com.dorvidor.mashinam.http.server.ReleaseServer
import com.dorvidor.mashinam.ui.popup.QuastonSettingPopup
import com.dorvidor.mashinam.ui.popup.SharePopup
import com.dorvidor.mashinam.widget.HintLayout
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

class MarkQuestionItemDetailActivity : MyActivity(), StatusAction {
    private var title: String? = ""

    lateinit var binding: ActivityMarkQuestionItemDetailBinding
    /**
     * Created lazily by playTTS and reused for each clip; it is read and replaced under
     * synchronized(this) so the playback thread and stopVoicePlayer never see it half set up.
     */
    private var mediaPlayer //播放器
            : MediaPlayer? = null

    var listData: ArrayList<MarkQuestionItemsActivity.ListBean>? = null
    var position = 0
    /**
     * Read-aloud setting, stored as 1 or 0 under the "jiakaoyuedu" preference key, which
     * onRightClick writes back.
     */
    var mYueDu = 0

    /**
     * URLs of the clips for the current item, title clips first, then content clips;
     * stopVoicePlayer empties it.
     */
    var voiceList = ArrayList<String>()
    var shareCheck = 1
    private var appFonts: JSONObject? = null
    var voicePeople: VoicePeopleBean.People? = null
    /**
     * Index into voiceList of the clip now playing; the completion listener moves it forward.
     */
    private var voiceCurrIndex = 0
    lateinit var wxAPI: IWXAPI
    private var collectionJob: Job? = null
    var playJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {


        binding = ActivityMarkQuestionItemDetailBinding.inflate(layoutInflater)
        mTitleBar = binding.titleBar

        appFonts = SharedPreferencesUtils.getCssJson(this)
        MyApplication.initVoicePeople(LangManager.getInstance().language)
        voicePeople =
            SharedPreferencesUtils.getVoicePeople(this, LangManager.getInstance().language)
        mYueDu =
            SharedPreferencesUtils.getPreference(
                context, "jiakaoyuedu", 0,
            ) as Int
        // A fresh launch reads the intent extras; after recreation the same three keys written by
        // onSaveInstanceState are read back.
        if (null == savedInstanceState) {
            this.title = intent.getStringExtra("title") ?: ""
            listData = intent.getSerializableExtra("data") as ArrayList<MarkQuestionItemsActivity.ListBean>
            position = intent.getIntExtra("position", 0)
        } else {
            this.title = savedInstanceState.getString("title") ?: ""
            listData = savedInstanceState.getSerializable("data") as ArrayList<MarkQuestionItemsActivity.ListBean>
            position = savedInstanceState.getInt("position")
        }
        // The WeChat API object must be registered with the app id before shareWxMini can send
        // requests through it.
        wxAPI = WXAPIFactory.createWXAPI(this, null)
        wxAPI.registerApp(Constant.wechatAppId)
        super.onCreate(savedInstanceState)
    }

    /**
     * Cancels any pending play job and releases the player so no audio or thread outlives the
     * screen.
     */
    override fun onDestroy() {
        playJob?.cancel()
        stopVoicePlayer()
        super.onDestroy()
    }

    /**
     * Only pauses here; the player and its clip list are kept, and the player is released only by
     * stopVoicePlayer.
     */
    override fun onPause() {
        kotlin.runCatching {
            if (null != mediaPlayer) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
            }
        }
        super.onPause()
    }

    /**
     * The layout comes from the view binding that initLayout installs, not from a resource id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getHintLayout(): HintLayout {
        return binding.hintLayout
    }

    override fun initLayout() {
        setContentView(binding.root)
        super.initLayout()
    }

    override fun initView() {
        MyApplication.addActivity(this)
        binding.titleBar.setTitle(title)
        // optString returns an empty string for a missing key, but a null appFonts leaves these
        // labels null.
        binding.textView4.text = appFonts?.optString("share_to")
        binding.textView3.text = appFonts?.optString("readaloud")
        binding.textView1.text = appFonts?.optString("collection")
        val bean1 = listData?.get(position)
        val checked = bean1?.inCollection ?: false
        binding.textView1.isSelected = checked

        // Items that already carry TTS data play at once; others are fetched first through
        // getDetail.
        binding.linearLayout.setOnClickListener {
            val bean = listData?.get(position) ?: return@setOnClickListener
            if (null != bean.contentTTS) {
                startPlay()
            } else getDetail()

        }
        // Cancelling the previous job first means rapid taps leave only the latest
        // collectAfterDelay coroutine running.
        binding.textView1.setOnClickListener {
            collectionJob?.cancel()
            collectionJob = CoroutineScope(Dispatchers.Main).launch {
                this@MarkQuestionItemDetailActivity.collectAfterDelay()
            }
        }

    }

    private fun downloadIcon(url: String) {

        CoroutineScope(Dispatchers.IO).launch {
            shareIconFromUrl(url, this@MarkQuestionItemDetailActivity)
        }
    }

    /**
     * Posts the current item's id to the icon detail endpoint and hands the item holder and the
     * activity to DetailHttpListener, with the progress dialog shown first.
     */
    fun getDetail() {
        val bean = listData?.get(position)
        val thisItem = Ref.ObjectRef<MarkQuestionItemsActivity.ListBean>()
        thisItem.element = bean
        showDialog()
        EasyHttp.post(this)
            .api(MarkIconDetailApi().apply { id = bean?.id })
            .request(DetailHttpListener(thisItem, this))
    }


    override fun initData() {
        initListData(listData)
    }



    /**
     * Wires the pager, the progress bar and the grid and share buttons to the same list; a null
     * list leaves the screen empty.
     */
    private fun initListData(listData: ArrayList<MarkQuestionItemsActivity.ListBean>?) {
        listData ?: return

        // Keeps three pages on each side of the current one built, so nearby swipes do not rebind.
        binding.viewPager.offscreenPageLimit = 3
        val mPagerAdapter = PagerAdapter()
        mPagerAdapter.listData = listData
        binding.seekBar.max = listData.size
        binding.viewPager.adapter = mPagerAdapter
        // Swipe order is fixed left to right whatever the locale, while each page's text direction
        // still follows LangManager.
        binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Registered before setCurrentItem, so a jump away from page 0 is also passed on to
        // pageSelectedDetail.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lifecycleScope.launch {
                    this@MarkQuestionItemDetailActivity.pageSelectedDetail(position, listData)
                }
            }
        })
        binding.viewPager.setCurrentItem(position, false)
        // Returning true swallows every touch, so the seek bar only displays progress and cannot
        // be dragged.
        binding.seekBar.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        binding.textView2.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(ItemsBottomPopup(context, listData.size))
                .show()
        }
        binding.textView4.setOnClickListener { view: View? ->
            val popup = SharePopup(context)
            XPopup.Builder(context)
                .asCustom(popup)
                .show()
            // Choice 1 shares the item's own icon; any other choice needs the generated share
            // image, fetched once by getFenXiang and then cached on the item.
            popup.setOnClickListener { checkedIndex: Int ->
                shareCheck = checkedIndex
                val bean = listData[position]
                var url = ""
                if (checkedIndex == 1) {
                    url = Utils.getUrl(bean.icon)
                } else {
                    if (bean.shareIconUrl == null || bean.shareIconUrl?.length == 0) {
                        getFenXiang()
                        return@setOnClickListener
                    } else {
                        url = bean.shareIconUrl!!
                    }
                }
                downloadIcon(url)
            }
        }


    }

    fun setCurrentViewState(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    /**
     * Request for an item's detail by id, sent to the release server host.
     */
    class MarkIconDetailApi : IRequestApi, IRequestHost {
        var id: Int? = 0
        override fun getApi(): String {
            return "v1/jkQuestion/icon_detail"
        }

        override fun getHost(): String {
            return ReleaseServer.URL
        }
    }


    class ListViewHolder(var binding: PagerItemMarkQuestionItemDetailBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Binds each list item to one pager page: title, content, icon and a tap that opens the icon
     * full screen.
     */
    inner class PagerAdapter : RecyclerView.Adapter<ListViewHolder>() {
        var listData: ArrayList<MarkQuestionItemsActivity.ListBean>? = null
        override fun getItemCount(): Int {
            return listData?.size ?: 0
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            val data = listData?.get(position) ?: return
            holder.binding.detailText.text = data.title
            holder.binding.contentText.text = data.content
            holder.binding.detailText.textDirection = LangManager.getInstance().textDirection
            holder.binding.contentText.textDirection = LangManager.getInstance().textDirection
            Glide.with(holder.itemView.context).load(Utils.getUrl(data.icon))
                .centerInside().into(holder.binding.markIcon)
            holder.binding.markIcon.setOnClickListener { v: View? ->
                ImagePreviewActivity.start(activity, Utils.getUrl(data.icon))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val binding = PagerItemMarkQuestionItemDetailBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ), parent, false,
            )
            return ListViewHolder(binding)
        }
    }

    /**
     * Bottom sheet that lists the numbers 1 to size in a six-column grid; tapping a number moves
     * the pager to that item and closes the sheet.
     */
    inner class ItemsBottomPopup(context: Context, var size: Int) :
        BottomPopupView(context) {
        lateinit var listView: RecyclerView

        private lateinit var counterTv: TextView
        /**
         * Holds the one highlighted cell, so selecting a new cell clears the old highlight.
         */
        private var lastSelectedView: View? = null
        private lateinit var titleTv: TextView

        override fun getImplLayoutId(): Int {
            return R.layout.layout_mark_items_list
        }

        override fun onCreate() {
            super.onCreate()
            listView = findViewById<RecyclerView>(R.id.list)
            counterTv = findViewById<TextView>(R.id.counter)
            titleTv = findViewById<TextView>(R.id.title)
            titleTv.text = appFonts?.optString("all_questions")
            titleTv.textDirection = LangManager.getInstance().textDirection
            counterTv.textDirection = LangManager.getInstance().textDirection
            initView()
        }

        private fun initView() {
            setLottieColor(R.color.textTitle)
            listView.layoutManager = GridLayoutManager(this@MarkQuestionItemDetailActivity, 6)
            listView.adapter = ListViewAdapter(size)

            this@MarkQuestionItemDetailActivity.lifecycleScope.launch {
                scrollItemsListToPosition(this@ItemsBottomPopup, this@MarkQuestionItemDetailActivity)
            }

        }


        /**
         * Highlights the given cell and updates the counter, for example index 4 of 20 items shows
         * "5/20".
         */
        private fun setCurrentViewState(textView: TextView, position: Int) {
            lastSelectedView?.isSelected = false
            textView.isSelected = true
            lastSelectedView = textView
            counterTv.text = String.format("%d/%d", position + 1, size)
        }

        inner class ListViewHolder(var binding: ListItemMarkPopupItemsBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class ListViewAdapter(var size: Int) :
            RecyclerView.Adapter<ListViewHolder>() {
            override fun getItemCount(): Int {
                return size
            }

            /**
             * Selection is set on every bind so that recycled cells drop a stale highlight; only
             * the cell for the activity's current position is marked.
             */
            override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
                val textView = holder.binding.textView
                textView.text = (position + 1).toString()
                textView.isSelected = position == this@MarkQuestionItemDetailActivity.position
                if (position == this@MarkQuestionItemDetailActivity.position) {
                    setCurrentViewState(textView, position)
                }
                // Highlights the tapped cell, moves the pager through setCurrentViewStateDelayed
                // and dismisses the sheet.
                val onClickListener =
                    View.OnClickListener { setCurrentViewState(textView, position) ; this@MarkQuestionItemDetailActivity.lifecycleScope.launch {
                        setCurrentViewStateDelayed(this@MarkQuestionItemDetailActivity, position)
                    }
                        dismiss() }
                textView.setOnClickListener(onClickListener)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
                val binding = ListItemMarkPopupItemsBinding.inflate(
                    LayoutInflater.from(
                        parent.getContext(),
                    ), parent, false,
                )
                return ListViewHolder(binding)
            }
        }
    }

    /**
     * Toggles read-aloud: with no player it builds the clip list and starts the first clip,
     * otherwise it stops playback.
     */
    fun startPlay() {
        runCatching {
            if (mediaPlayer == null) {
                // Stops quietly when the item has no title or content TTS maps; a null voicePeople
                // throws on !!, which runCatching swallows, so nothing plays.
                val bean = listData?.getOrNull(position) ?: return
                if (bean.titleTTS == null || bean.contentTTS == null) return
                // Clips are chosen by the current voice key, so a voice picked in the settings
                // popup applies from the next start.
                bean.titleTTS!![voicePeople!!.key]?.let { voiceList.addAll(it) }
                bean.contentTTS!![voicePeople!!.key]?.let { voiceList.addAll(it) }
                voiceCurrIndex = 0
                playTTS()
            } else stopVoicePlayer()
        }
    }


    /**
     * Plays voiceList[voiceCurrIndex] on a new thread; each completion advances the index and
     * calls this method again, which reuses the player.
     */
    private fun playTTS() {
        if (null == voicePeople) return

        // Checks for a player and creates one under one lock, so isNew tells the thread whether
        // stop and reset are needed before loading the next clip.
        val isNew = synchronized(this) {
            (null == mediaPlayer).also { if (it) mediaPlayer = MediaPlayer() }
        }
        Thread {
            kotlin.runCatching {
                synchronized(this) {
                // A stopVoicePlayer call between the two locked blocks leaves the player null, and
                // the thread then quits.
                if (null == mediaPlayer) {
                    return@runCatching
                } else if (!isNew) {
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                }
                mediaPlayer?.setDataSource(Utils.getUrl(voiceList[voiceCurrIndex]))
                // Playback starts only once prepareAsync finishes preparing the new data source.
                mediaPlayer?.setOnPreparedListener { mediaPlayer?.start() }
                // The animation is tinted and started only while the player is actually playing.
                mediaPlayer?.setOnBufferingUpdateListener { _: MediaPlayer?, _: Int ->
                    if (null != mediaPlayer && mediaPlayer!!.isPlaying) {
                        setLottieColor(R.color.textColorPrimary)
                        if (!binding.lottieView.isAnimating()) {
                            binding.lottieView.playAnimation()
                        }
                    }
                }
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnCompletionListener {
                    val voiceList = voiceList
                    if (null == mediaPlayer) return@setOnCompletionListener

                    // Stops after the last clip: with three clips, finishing index 2 gives 2 + 1
                    // >= 3, so playback ends and the list is cleared.
                    if (voiceCurrIndex + 1 >= voiceList.size) {
                        stopVoicePlayer()
                        return@setOnCompletionListener
                    }
                    voiceCurrIndex++
                    playTTS()
                }
                }
            }.onFailure {
                stopVoicePlayer()
            }
        }.start()

    }

    /**
     * Clears the clip list and releases the player under the same lock that playTTS uses; stop is
     * wrapped because it can throw in some player states, while release still runs.
     */
    fun stopVoicePlayer() {
        synchronized(this) {
            voiceList.clear()
            if (null != mediaPlayer) {
                kotlin.runCatching { mediaPlayer!!.stop() }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
        // The animation is reset through lifecycleScope because this method is also called from
        // the playback thread.
        lifecycleScope.launch {
            setLottieColor(R.color.textTitle)
            if (binding.lottieView.isAnimating()) {
                binding.lottieView.cancelAnimation()
            }
        }
    }

    /**
     * The "**" key path matches every layer, so the whole animation is tinted with the given
     * color.
     */
    private fun setLottieColor(colorID: Int) {

        binding.lottieView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            return@addValueCallback PorterDuffColorFilter(
                ContextCompat.getColor(
                    context, colorID
                ), PorterDuff.Mode.SRC_ATOP
            )  //KeyPath 路径，LottieProperty动画属性，LottieValueCallback回调
        }


    }

    /**
     * Builds a unique request tag, the given prefix followed by the current millisecond count, or
     * only the count when the prefix is null.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * The FileProvider authority must match packageName plus ".provider" for the content URI to be
     * created; the intent names WeChat's timeline share screen and is wrapped in a chooser.
     */
    private fun shareWeChat(myFile: File) {
        val contentUri: Uri = FileProvider.getUriForFile(
            context,
            applicationContext.packageName + ".provider",
            myFile,
        )
        val shareIntent = Intent()
        shareIntent.component =
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra("description", "")
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "image/jpeg"
        startActivity(Intent.createChooser(shareIntent, "发送到"))
    }

    /**
     * Writes the bitmap to a file and shares it; an IOException is printed and no share happens.
     */
    fun shareWechatTimeline(bitmap: Bitmap) {
        try {
            val file = ImageUtils.saveFile(context, bitmap)
            shareWeChat(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the current item as a mini program card to a WeChat chat, passing the item id and
     * pager index in the path; a missing item sends nothing.
     */
    fun shareWxMini(bitmap: Bitmap) {
        val bean = listData?.get(position)
        bean ?: return
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = GlobalConstants.HOST // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        val path =
            "drivingTest/trafficSignsSwiper/index?id=${bean.id}&index=${position}"

        miniProgram.path = path

        val msg = WXMediaMessage(miniProgram)
        msg.title = bean.title
        msg.description = bean.content

        // compressBitmap is applied only when isOverSize reports the bitmap over the 128 limit.
        msg.setThumbImage(if (ImageUtils.isOverSize(bitmap, 128)) ImageUtils.compressBitmap(bitmap) else bitmap) // 设置小程序封面

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("Mashinam")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxAPI.sendReq(req)
    }

    /**
     * Asks the server for the current item's share image URL with type "iconShare"; a missing item
     * sends id 0.
     */
    private fun getFenXiang() {
        showDialog()
        EasyHttp.post(this).api(FenXiangApi().setId(listData?.get(position)?.id ?: 0).setType("iconShare"))
            .request(object : OnHttpListener<HttpData<String?>?> {
                override fun onSucceed(result: HttpData<String?>?) {
                    val data = result?.data
                    if (data == null) {
                        hideDialog()
                        toast(resources.getString(R.string.network_error));
                        return
                    }
                    // Turns escaped slashes into plain ones, so "\/img\/a.png" becomes
                    // "/img/a.png"; a URL without "http" is then made absolute by Utils.getUrl.
                    var url = data.replace("\\\\/".toRegex(), "/")
                    if (url.indexOf("http") < 0) {
                        url = Utils.getUrl(url)
                    }

                    // Caches the URL on the item, so the next share of the same item skips this
                    // request.
                    listData?.get(position)?.shareIconUrl = url
                    downloadIcon(url)
                }

                override fun onFail(e: Exception?) {
                    hideDialog();
                    toast(resources.getString(R.string.network_error))
                }
            })
    }

    /**
     * Writes the keys that onCreate reads back after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putSerializable("data", listData)
        outState.putSerializable("position", position)
    }


    /**
     * Opens the settings popup under the title bar's right view; only the read-aloud and voice
     * choices act on this screen.
     */
    override fun onRightClick(titleBar: TitleBar?) {
        val popup = QuastonSettingPopup(context, 2, appFonts, LangManager.getInstance().language, SharedPreferencesUtils.getVoicePeopleBean(this), SharedPreferencesUtils.getVoicePeople(this, LangManager.getInstance().language))
        XPopup.Builder(context)
            .hasShadowBg(true)
            .offsetY(25)
            .atView(titleBar!!.rightView)
            .asCustom(popup)
            .show()
        popup.setOnClickListener(object : QuastonSettingPopup.OnClickPopupListener {
            override fun onClickTextSizeListener(size: Int) {
            }

            override fun onClickColorListener(color: Int) {
            }

            override fun onClickYueDuListener(yuedu: Boolean) {
                mYueDu = if (yuedu) 1 else 0
                SharedPreferencesUtils.putPreference(context, "jiakaoyuedu", mYueDu)
            }

            override fun onClickTextTiaoZhuanListener(tiaozhuan: Boolean) {

            }

            // The new voice is kept in voicePeople for the next playback and saved on an IO
            // coroutine through saveVoicePeople.
            override fun onClickPepoleListener(bean: VoicePeopleBean.People?) {
                voicePeople = bean
                CoroutineScope(Dispatchers.IO).launch {
                    this@MarkQuestionItemDetailActivity.saveVoicePeople()
                }
            }
        })
    }
}
