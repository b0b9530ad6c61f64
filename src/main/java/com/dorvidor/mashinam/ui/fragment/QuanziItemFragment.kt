/*
 * Shows a paged, pull-to-refresh list of timeline posts, either for a category or for one user,
 * chosen by the "type" argument. initView reads the arguments, binds the views, wires refresh and
 * load-more to requestLists, sets up the adapter's like and open-user actions and starts an
 * automatic refresh. The page counter is shared state: refresh resets it to 1, a non-empty
 * response advances it, and reaching the last page turns load-more off. An event-bus message with
 * code 126 reloads lists whose category id is 0.
 */
package com.dorvidor.mashinam.ui.fragment

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyFragment
import com.dorvidor.mashinam.databinding.QuanziItemFragmentBinding
import com.dorvidor.mashinam.helper.EventMassege
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.QuanziListsApi
import com.dorvidor.mashinam.http.request.QuanziUserSendedListApi
import com.dorvidor.mashinam.http.request.UserLikeApi
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.dorvidor.mashinam.ui.activity.UserDetailActivity
import com.dorvidor.mashinam.ui.adapter.QuanZiListAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class QuanziItemFragment : MyFragment<MyActivity>(){

    private lateinit var binding: QuanziItemFragmentBinding
    /**
     * Set once the binding exists; nothing in this class reads it.
     */
    var init=false
    private var catId:Int=-1
    private var userId:Int=-1
    var page:Int=1
    lateinit var mAdapter:QuanZiListAdapter
    var pagetype="";

    override fun getLayoutId(): Int {
        return R.layout.quanzi_item_fragment
    }

    override fun initView() {
        initEventBus()
        val bundle=arguments
        pagetype=bundle?.getString("type","")?:""
        // without a type the id is a category, otherwise it is a user
        if(pagetype==""){
            // A missing "id" reads as 0, and a null bundle also gives 0. User-type pages keep
            // catId at -1, so the code-126 refresh never applies to them.
            catId=bundle?.getInt("id")?:0
        }else{
            userId=bundle?.getInt("id")?:0
        }

        // The binding is taken from the already inflated view, so this must run after the view
        // exists and before any listener touches binding.
        binding= DataBindingUtil.bind(requireView())!!
        init=true
        binding.refreshLayout.setOnRefreshLoadMoreListener(object  :OnRefreshLoadMoreListener {
            override  fun onLoadMore(refreshLayout: RefreshLayout) {
                requestLists()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more reuses the page value that the last non-empty response advanced, so
                // only refresh resets it.
                page=1
                requestLists()
            }

        })
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        mAdapter=QuanZiListAdapter(context)
        binding.recyclerView.adapter=mAdapter
        mAdapter.setOnClickItem(object  :QuanZiListAdapter.OnClickItem{
            override fun onClickLike(position: Int) {
                val bean = mAdapter.getItem(position)
                EasyHttp.post(this@QuanziItemFragment)
                    .api(UserLikeApi(bean.id))
                    .request(object : OnHttpListener<HttpData<Int>> {
                        override fun onSucceed(result: HttpData<Int>) {
                            // On success the response data is the new like count, and setItem
                            // redraws only that row.
                            if (result.code == 1) {
                                bean.likeCount = result.data
                                mAdapter.setItem(position, bean)
                            }
                        }

                        override fun onFail(e: Exception?) {

                        }


                    })

            }

            override fun onClickSaleCar(position: Int) {

            }

            override fun onClickNews(position: Int) {
                // On a user's own list the author is already known, so tapping a post does not
                // open the user detail screen.
                if(pagetype=="user"){
                    return;
                }
                startActivity(Intent(requireActivity(),UserDetailActivity::class.java).apply{
                    putExtra("id",mAdapter.getItem(position).user?.userId)
                })
            }

        })
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
    }

    @Subscribe
    fun onEvent(message: EventMassege) {
        if(message.code==126){
            // For example, a category list opened without an id has catId 0 and reloads; a
            // category list with id 5 ignores the event.
            if(catId==0){
                binding.refreshLayout.autoRefresh()
            }
        }
    }
    fun requestLists(){
        if(page==1){
            // Re-enables load-more that an earlier last-page response may have turned off.
            binding.refreshLayout.setEnableLoadMore(true)
        }

        EasyHttp.post(this)
            .api(if(pagetype!="") QuanziUserSendedListApi(page,userId,pagetype) else QuanziListsApi(catId, page = page))
            .request(object : OnHttpListener<HttpData<TimelineListItemPagerDataBean>> {
                override fun onSucceed(result: HttpData<TimelineListItemPagerDataBean>) {
                    // One callback serves both refresh and load-more, so both spinners are
                    // stopped, even when the code is not 1.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if(result.code==1){
                        result.data.let {
                            // page is read when the response arrives: page 1 replaces the list,
                            // and any later page appends to it.
                            if(page==1){
                                mAdapter.setData(it?.data?: listOf())
                            }else{
                                mAdapter.addData(it.data)
                            }
                            // An empty page does not advance the counter. For example, page 1 with
                            // 10 items sets page to 2, but an empty page 2 leaves it at 2 for the
                            // next load-more.
                            if(it.data?.isNotEmpty()==true){
                                page++
                            }
                            // With lastPage 3, loading page 3 disables load-more until the next
                            // refresh.
                            if(it.currentPage==it.lastPage){
                                binding.refreshLayout.setEnableLoadMore(false)
                            }

                        }

                    }
                }

                // Failure only stops the spinners; the list and page counter stay as they were.
                override fun onFail(e: Exception?) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

            })

    }



}
