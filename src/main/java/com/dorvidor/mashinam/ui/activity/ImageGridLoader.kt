/*
 * Image loader for the image viewer that loads a path through Glide after passing it through
 * Utils.getUrl.
 */
package com.dorvidor.mashinam.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.stfalcon.imageviewer.loader.ImageLoader

class ImageGridLoader(private val view: View) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        // An empty path leaves the ImageView untouched and starts no Glide load.
        if (TextUtils.isEmpty(image))
            return
        GlideApp.with(view.context)
            .load(Utils.getUrl(image))
            .into(imageView)
    }
}
