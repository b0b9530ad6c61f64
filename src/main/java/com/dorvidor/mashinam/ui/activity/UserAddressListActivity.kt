/*
 * Activity that supplies the order address list layout, and its initData loads nothing.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity

/**
 *    desc   : 订单收货地址列表
 */
class UserAddressListActivity : MyActivity() {

    override fun getLayoutId(): Int {
        return R.layout.userinfo_activity_user_address_list
    }

    override fun initData() {

    }
}
