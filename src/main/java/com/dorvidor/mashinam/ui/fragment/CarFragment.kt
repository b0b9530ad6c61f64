/*
 * Loads car categories from the server and shows them as tabs over a ViewPager2, with one page per
 * category. initData moves the status view from loading to either complete or error, and the error
 * view's retry calls initData again. On success, setData builds the tabs, the page adapter and two
 * listeners that keep tab and page selection in step. Each page is either a fixed fragment chosen
 * by the category's type or, when the item has a link, a fragment created by class name through
 * createMyFragment.
 */
package com.dorvidor.mashinam.ui.fragment

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyFragment
import com.dorvidor.mashinam.databinding.CarFragmentBinding
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.CarCategoryApi
import com.dorvidor.mashinam.widget.HintLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.annotations.SerializedName
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener

import java.io.Serializable

class CarFragment : MyFragment<MyActivity>(), StatusAction {
    lateinit var binding: CarFragmentBinding

    override fun getLayoutId(): Int {
        return R.layout.car_fragment
    }

    override fun getHintLayout(): HintLayout {
        // status HintLayout inside this fragment's layout
        return findViewById(2131362229)
    }

    override fun initView() {
        // binding is set here and later read by setData, so this must run before the category
        // request succeeds.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun initData() {
        showLoading()
        EasyHttp.post(this)
            .api(CarCategoryApi())
            .request(object : OnHttpListener<HttpData<List<CarCategoryItemModel>>> {
                override fun onSucceed(result: HttpData<List<CarCategoryItemModel>>) {
                    // Only code 1 counts as success. Any other code shows the error state with a
                    // retry and toasts the server message, or a fallback text with the code when
                    // msg is null.
                    if (result.code != 1) {
                        showError {
                            initData()
                        }
                        toast(result.msg ?: "未知错误，code:${result.code}")
                        return
                    } else {
                        showComplete()
                        setData(result.data)
                    }
                }

                // Transport or parsing failures land here. The toast shows the exception text, and
                // the retry repeats the whole request.
                override fun onFail(e: Exception?) {
                    toast("错误，code:$e")
                    showError {
                        initData()
                    }
                }
            })
    }

    private fun setData(tabItems: List<CarCategoryItemModel>) {
        binding ?: return
        // Tabs are added in list order, so tab index i matches adapter position i. Each label is
        // looked up by langKey once, when the tabs are built.
        for (item in tabItems) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(LangManager.getStringByKey(item.langKey))
            )
        }
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabItems.size
            }

            override fun createFragment(position: Int): Fragment {
                var fragment: Fragment
                val model = tabItems[position]
                val bundle = Bundle()
                // Every page gets fromHomeTab = 0 in its arguments, whichever branch builds it.
                bundle.putInt("fromHomeTab", 0)
                // A null or empty link picks a built-in fragment by type. An unknown or null type
                // falls back to EmptyFragment.
                if(model.link.isNullOrEmpty()) {
                    fragment = when (model.type) {
                        "newCars" -> QiCheFragment()
                        "drivingTest" -> JiaKaoFragment()
                        "usedCarSearch" -> ErShouCheFragment()
                        else -> EmptyFragment()
                    }
                    fragment.arguments = bundle
                } else {
                    fragment = createMyFragment(model.link, bundle)
                }
                return fragment
            }
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 2
        // A tab click moves the pager, and the page callback below moves the tab. Selecting a tab
        // that is already selected only reaches the empty onTabReselected, so the two listeners do
        // not feed each other.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
        // findLast means that when several items are flagged default, the last one wins. With none
        // flagged, the pager stays on position 0.
        val defaultItem = tabItems.findLast {
            it.default
        }
        if(defaultItem != null) {
            // Identity is compared because equals matches on type alone. For example, with two
            // newCars items where the second is default, an equals-based search would return 0
            // instead of 1.
            binding.viewPager.currentItem = tabItems.indexOfFirst { it === defaultItem }
        }
    }

    /**
     * className must name a MyFragment subclass with a public no-argument constructor. A null or
     * unknown name, a missing constructor or a failed cast is caught and yields an EmptyFragment,
     * which does not receive the bundle.
     */
    fun createMyFragment(className:String?, bundle: Bundle?):MyFragment<*> {
        try {
            val fragment = Class.forName(className).getConstructor().newInstance() as MyFragment<*>
            if(bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        } catch (e:Exception) {
            e.printStackTrace()
            return EmptyFragment()
        }
    }

    /**
     * Holds one category as decoded by Gson, with lang_key and link_type mapped to the renamed
     * fields. Equality depends only on type, so items with the same type but different links
     * compare equal.
     */
    class CarCategoryItemModel : Serializable {
        @SerializedName("lang_key")
        var langKey: String? = null
        var type: String? = null
        @SerializedName("link_type")
        var linkType: Int = 10
        var link:String? = null
        var default: Boolean = false
        override fun equals(other: Any?): Boolean {
            other ?: return false
            if (other !is CarCategoryItemModel) {
                return false
            }
            return this.type == other.type
        }
    }
}
