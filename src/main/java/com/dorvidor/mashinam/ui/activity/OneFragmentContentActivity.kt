package com.dorvidor.mashinam.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity

/**
 * 只有一个Fragment的通用页面
 */
class OneFragmentContentActivity :MyActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_one_fragment_content
    }

    override fun initData() {
        val pageTitle: String? = getString(BUNDLE_KEY_PAGE_TITLE)
        if (pageTitle != null) {
            getTitleBar()?.setTitle(pageTitle)
        }

        val fragmentClassLink: String? = getString(BUNDLE_KEY_FRAGMENT_CLASS_LINK)
        // A missing or empty class name leaves nothing to show, so the page closes; this also
        // guards the !! below.
        if (TextUtils.isEmpty(fragmentClassLink)) {
            finish()
            return
        }

        // Always empty.
        val bundle = Bundle()

        val fragment = createMyFragment(fragmentClassLink!!, bundle)
        fragment?.apply {
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, this).commit()
        }
    }


    companion object {

        /**
         * fragment Class全路径
         */
        const val BUNDLE_KEY_FRAGMENT_CLASS_LINK = "bk_frag_class"

        /**
         * title
         */
        const val BUNDLE_KEY_PAGE_TITLE = "bk_page_title"
    }


    /**
     * The class must have a public no-argument constructor and be a Fragment (MyFragment, or a
     * plain one such as GptTestFragment); any failure is printed and gives null, so no fragment is added.
     */
    private fun createMyFragment(fragmentClassLink: String, bundle: Bundle?): Fragment? {
        try {
            val kClass = Class.forName(fragmentClassLink)
            val f = kClass.getConstructor().newInstance()
            return (f as Fragment).apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
