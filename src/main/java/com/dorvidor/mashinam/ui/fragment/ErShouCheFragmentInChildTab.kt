/*
 * Builds the used-car tab: a list whose header holds a history banner, a price grid, a brand grid
 * and a recommended-series grid, and whose rows come from a brand list sorted into lettered
 * groups. initView must run first, because it creates the header binding that both grid setup
 * methods and every later step write into. initData then wires the two grids and makes the filter
 * request. Only a filter response with non-null data fills the grids and goes on to the brand-list
 * request, which feeds the main list and the letter side bar. The taps in the grids and the list
 * open the search screen, each passing the tapped entry's id under its own extra key.
 */
package com.dorvidor.mashinam.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.bumptech.glide.Glide
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyFragment
import com.dorvidor.mashinam.databinding.FragmentErshoucheInChildTabBinding
import com.dorvidor.mashinam.databinding.ItemHomeSale3Binding
import com.dorvidor.mashinam.databinding.ListHeaderErshoucheInChildTabBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.QiChePinPaiListApi
import com.dorvidor.mashinam.http.request.SellCarFiltersApi2
import com.dorvidor.mashinam.http.response.BrandsBean
import com.dorvidor.mashinam.http.response.HomeAllBean
import com.dorvidor.mashinam.http.response.SellCarFilterBean
import com.dorvidor.mashinam.ui.activity.ErShouCheActivity
import com.dorvidor.mashinam.ui.activity.ErShouCheSearchActivity
import com.dorvidor.mashinam.ui.activity.LoginActivity
import com.dorvidor.mashinam.ui.activity.SearchCarHistoryActivity
import com.dorvidor.mashinam.ui.adapter.QiCheFooterAdapter
import com.dorvidor.mashinam.ui.adapter.QiCheJiaGeAdapter2
import com.dorvidor.mashinam.ui.adapter.QiChePinPaiAdapter2
import com.dorvidor.mashinam.widget.HintLayout
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener

class ErShouCheFragmentInChildTab: MyFragment<MyActivity?>(), StatusAction {


    /**
     * Holds the root view binding set in initView; the methods that can run after a request
     * finishes check it for null before they touch views.
     */
    var binding:FragmentErshoucheInChildTabBinding? = null

    /**
     * Holds the header view added to carList, so it shifts every list row down by one position.
     */
    private var listHeaderBinding: ListHeaderErshoucheInChildTabBinding? = null
    private var qiCheJiaGeAdapter: QiCheJiaGeAdapter2? = null
    private var qiCheFooterAdapter: QiCheFooterAdapter? = null
    private var qiChePinPaiAdapter1: QiChePinPaiAdapter2? = null



    /**
     * The language is read from preferences once, on first access, and then kept for the life of
     * the fragment.
     */
    private val yuYan: String by lazy {
        SharedPreferencesUtils.getLanguage(context)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_ershouche_in_child_tab
    }

    override fun getHintLayout(): HintLayout {
        return findViewById(R.id.hint_layout)
    }

    override fun initView() {
        // Both the root and the header are passed to ButterKnife, so click bindings can reach
        // views in either layout.
        binding = FragmentErshoucheInChildTabBinding.bind(view)
        ButterKnife.bind(this, binding!!.root)

        binding!!.carList.setLayoutManager(LinearLayoutManager(context))
        qiCheFooterAdapter = QiCheFooterAdapter(context)
        binding!!.carList.setAdapter(qiCheFooterAdapter)

        // The header is inflated against carList but not attached to it; addHeaderView then places
        // it at position 0.
        listHeaderBinding = ListHeaderErshoucheInChildTabBinding.inflate(layoutInflater, binding!!.carList, false)
        ButterKnife.bind(this, listHeaderBinding!!.root)
        binding!!.carList.addHeaderView(listHeaderBinding!!.root)


        // Only the value "zh" picks the first image; any other language value, an empty one
        // included, gets the second.
        val url = if (yuYan == "zh") "/static/images/user_car_history_zh.png?m=m" else "/static/images/user_car_history_ug.png?m=m"
        Glide.with(requireContext()).load(Utils.getUrl(url)).into(listHeaderBinding!!.headerImage)





    }

    /**
     * Holds the groups from the last filter response that had data; the price click listener reads
     * it later, so a tap made before any data has arrived does nothing.
     */
    private var filterDataList: List<SellCarFilterBean>? = null


    /**
     * Both grid setup methods must finish before the request, because the success callback pushes
     * data into the adapters they create.
     */
    override fun initData() {
        initRecyclerView1()
        initRecyclerView2()
        getFilterData()
    }

    private fun getFilterData() {
        showLoading()
        EasyHttp.post(this).api(SellCarFiltersApi2()).request(object :
            OnHttpListener<HttpData<List<SellCarFilterBean>>> {

            override fun onSucceed(result: HttpData<List<SellCarFilterBean>>) {


                // If data is null, filterDataList is also set to null, and retrying from the error
                // view makes the whole request again.
                filterDataList = result.data
                if (filterDataList == null) {
                    showError {
                        getFilterData()
                    }
                    return
                }


                // Each group is sent to one section by its key, so the order of groups in the
                // response does not matter. Groups with a null or empty key are skipped, and any
                // unknown key is ignored.
                for (topBean in filterDataList!!) {
                    if (topBean.key.isNullOrEmpty()) continue
                    when (topBean.key) {
                        "price" -> {
                            qiCheJiaGeAdapter?.setData(topBean.data )
                        }

                        "brand" -> {
                            qiChePinPaiAdapter1?.setData(topBean.data)
                        }

                        "recommend_series" -> {
                            initRecommendSeriesListView(topBean.data)
                        }



                    }
                }



                // The brand list is only requested once the filter request has succeeded with
                // data, and the loading state is cleared right after the request has been made,
                // not when it answers.
                initBrandSortedList()
                showComplete()

            }

            // A failed request shows the error view, and its retry action runs this same method
            // again.
            override fun onFail(e: Exception) {
                showError { getFilterData() }
            }

        })
    }



    /**
     * The section stays hidden when the view is gone, when the list is empty or when fromHomeTab
     * is 1. Otherwise it is made visible with a three-column grid.
     */
    fun initRecommendSeriesListView(seriesList: List<BrandsBean>) {
        if (binding == null) return

        if (seriesList.isEmpty()) return
        if (fromHomeTab == 1) return
        listHeaderBinding!!.textTertiary.text = LangManager.getString(R.string.recommend_models)
        listHeaderBinding!!.mRecommendView.visibility = View.VISIBLE
        listHeaderBinding!!.recyclerViewThird.layoutManager = GridLayoutManager(context, 3)
        listHeaderBinding!!.recyclerViewThird.adapter = RecommendSeriesAdapter(seriesList)
    }


    class RecommendSeriesViewHolder(var itemBinding: ItemHomeSale3Binding): RecyclerView.ViewHolder(itemBinding.root)

    inner class RecommendSeriesAdapter(var seriesList: List<BrandsBean>):
        RecyclerView.Adapter<RecommendSeriesViewHolder>(),
        View.OnClickListener {

        override fun getItemCount(): Int {
            return seriesList.size
        }

        override fun onBindViewHolder(holder: RecommendSeriesViewHolder, position: Int) {
            val brandsBean = seriesList[position]
            holder.itemBinding.titleText.text = brandsBean.name
            GlideApp.with(holder.itemView).load(Utils.getUrl(brandsBean.image_url))
                .into(holder.itemBinding.photoImage)
            // The bean is stored in the row's tag, so one shared listener can serve every row
            // without keeping track of positions.
            holder.itemBinding.root.setTag(R.id.binded_data, brandsBean)
            holder.itemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val objBean: Any? = v.getTag(R.id.binded_data)
            // If a view without a BrandsBean tag reaches this listener, the cast gives null and
            // the click is ignored.
            val brandsBean= objBean as? BrandsBean ?: return

            val intent = Intent(this@ErShouCheFragmentInChildTab.context, ErShouCheSearchActivity::class.java)
            // The series id is passed as text under "seriesid", along with the name as the tab
            // title.
            intent.putExtra("seriesid", brandsBean.id.toString())
            intent.putExtra("tabMark", brandsBean.name)
            this@ErShouCheFragmentInChildTab.startActivity(intent)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendSeriesViewHolder {
            val itemBinding: ItemHomeSale3Binding = ItemHomeSale3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecommendSeriesViewHolder(itemBinding)
        }

    }

    /**
     * A four-column brand grid; a tap sends the brand id as "markid" and the name as "tabMark".
     */
    private fun initRecyclerView2() {
        qiChePinPaiAdapter1 = QiChePinPaiAdapter2(this.context)
        val layoutManager1 = GridLayoutManager(this.context, 4)
        listHeaderBinding!!.brandRecyclerView.layoutManager = layoutManager1
        this.listHeaderBinding!!.brandRecyclerView.adapter = qiChePinPaiAdapter1


        qiChePinPaiAdapter1!!.setClickListener { bean, pos ->

            val intent = Intent(context, ErShouCheSearchActivity::class.java)

            intent.putExtra("markid", bean.id.toString())
            intent.putExtra("tabMark", bean.name)
            startActivity(intent)

        }
    }

    /**
     * A four-column price grid. Its listener gets only a position, so the bean is found again at
     * tap time.
     */
    private fun initRecyclerView1() {
        if (listHeaderBinding == null) return
        qiCheJiaGeAdapter = QiCheJiaGeAdapter2(this.context)
        val layoutManager1 = GridLayoutManager(this.context, 4)
        this.listHeaderBinding!!.priceRecyclerView.layoutManager = layoutManager1
        this.listHeaderBinding!!.priceRecyclerView.adapter = qiCheJiaGeAdapter


        qiCheJiaGeAdapter!!.setClickListener {position->
            val list = filterDataList ?: return@setClickListener
            if (list.isEmpty()) return@setClickListener
            // The tapped position is looked up in the entry of filterDataList keyed "price",
            // wherever that group sits in the response.
            val filterBeans = list.firstOrNull { it.key == "price" }?.data
            val topBean = filterBeans?.getOrNull(position) ?: return@setClickListener

            val intent = Intent(context, ErShouCheSearchActivity::class.java)
            intent.putExtra("priceid", topBean.id.toString())
            startActivity(intent)
        }

    }

    /**
     * Skipped when the view is gone or when fromHomeTab is 1; a failed request leaves the list as
     * it was.
     */
    fun initBrandSortedList() {
        if (binding == null) return
        if (fromHomeTab == 1) return
        EasyHttp.post(this)
            .api(QiChePinPaiListApi())
            .request(object : OnHttpListener<HttpData<List<HomeAllBean>>> {

                override fun onSucceed(result: HttpData<List<HomeAllBean>>) {
                    if (binding == null) return
                    if (!result.data.isNullOrEmpty()) {

                        // The click listener and the side-bar listener are only set up when the
                        // response has at least one group.
                        qiCheFooterAdapter?.setData(result.data)
                        // The first index picks the lettered group and the second picks the brand
                        // inside that group.
                        qiCheFooterAdapter?.setClickListener { position, position2->

                            val topBean = qiCheFooterAdapter?.data?.get(position) ?: return@setClickListener

                            val intent = Intent(this@ErShouCheFragmentInChildTab.context, ErShouCheSearchActivity::class.java)

                            val bean = topBean.data?.get(position2) ?: return@setClickListener

                            intent.putExtra("markid", bean.id.toString())
                            intent.putExtra("tabMark", bean.name.toString())
                            startActivity(intent)
                        }


                        binding!!.sideBar.setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
                                override fun onLetterChanged(letter: String, position: Int, y: Float) {
                                    binding!!.mQuickBarTipsView.showLetter(letter, position, y)

                                    //有此key则获取位置并滚动到该位置
                                    for (i in result.data.indices) {
                                        if (letter == result.data[i].key) {
                                            binding!!.carList.scrollToPosition(i + 1)
                                        }
                                    }
                                }

                                // The letter tip is shown only while the side bar is being
                                // touched.
                                override fun onLetterTouching(touching: Boolean) {
                                    binding!!.mQuickBarTipsView.setVisibility(if (touching) View.VISIBLE else View.GONE)
                                }
                            })

                    }
                }

                override fun onFail(e: Exception) {}
            })
    }

    /**
     * The parent class's handling runs first, and only then is the view id matched.
     */
    @OnClick
    @Optional
    override fun onClick(v: View) {
        super.onClick(v)
        var activityClass: Class<out Activity> ?= null
        when (v.id) {
            R.id.tv_car_type_210_sz, R.id.tv_car_type_110_sz -> {
                // Without a stored user token, these entries open login and return without opening
                // their target screen.
                if (SharedPreferencesUtils.getUserToken(requireContext()) == null) {
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                activityClass = ErShouCheSearchActivity::class.java
            }

            R.id.tv_car_type_210_js -> {
                if (SharedPreferencesUtils.getUserToken(requireContext()) == null) {
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                activityClass = ErShouCheActivity::class.java
            }

            // The search history entry opens without any login check.
            R.id.search_history_click_height -> {
                activityClass = SearchCarHistoryActivity::class.java
            }
        }

        // Clicks on ids not listed above leave activityClass null and start nothing.
        if (activityClass != null) {
            startActivity(activityClass)
        }
    }

}
