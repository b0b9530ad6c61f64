/*
 * Placeholder page that loads no data and only switches its status view to the empty state.
 */
package com.dorvidor.mashinam.ui.fragment

import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyFragment
import com.dorvidor.mashinam.widget.HintLayout

class EmptyFragment :MyFragment<MyActivity>(), StatusAction{
    override fun getLayoutId(): Int {
        return R.layout.empty_fragment
    }

    override fun getHintLayout(): HintLayout {
        // status HintLayout inside this fragment's layout
        return findViewById(2131362229)
    }

    override fun initView() {
        // Runs when the view is set up, so the empty hint appears at once without any request.
        showEmpty()
    }

    override fun initData() {
    }
}
