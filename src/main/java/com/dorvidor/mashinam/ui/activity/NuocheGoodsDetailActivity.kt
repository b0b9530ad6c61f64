/*
 * Shows a goods detail screen whose layout is bound in initView. A button opens
 * UserAddAddressActivity for a result, and two images step a quantity shown in secondText up or
 * down, kept within 1 to 100.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityNuocheGoodsDetailBinding

class NuocheGoodsDetailActivity : MyActivity() {

    private var binding : ActivityNuocheGoodsDetailBinding ?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_nuoche_goods_detail
    }

    override fun initView() {
        super.initView()
        // Binds to the rootLl view already inside contentView rather than inflating a new layout.
        binding = ActivityNuocheGoodsDetailBinding.bind(contentView.findViewById(R.id.rootLl))
        binding?.apply {
            button.setOnClickListener {
                val intent = Intent(this@NuocheGoodsDetailActivity, UserAddAddressActivity::class.java)
                // Request code 1; onActivityResult only passes the result on to super.
                startActivityForResult(intent, 1)
            }
            secondImage.setOnClickListener {
                //设置1-100
                val count = runCatching { secondText.text.toString().toInt() + 1 }.getOrDefault(1).coerceIn(1, 100)
                secondText.text = count.toString()
            }
            firstImage.setOnClickListener {
                //设置1-100
                val count = runCatching { secondText.text.toString().toInt() - 1 }.getOrDefault(1).coerceIn(1, 100)
                secondText.text = count.toString()
            }
        }
    }

    override fun initData() {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
