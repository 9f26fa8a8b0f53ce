/*
 * Loads images into an ImageView through Glide with a shared setup from getGlideOptions or
 * getRadiusGlideOptions. The many load and loadRadius overloads all pass their arguments to one of
 * two full loaders, one for String and one for Uri models. Each full loader returns early when the
 * view's context is a finishing or destroyed Activity. It adds a fixed host prefix when isFromNet
 * asks for it, then chains the error image, options and a RequestListener that reports to an
 * optional IGlideListener. loadRound crops to a circle, and drawableToBitmap turns any Drawable
 * into a Bitmap.
 */
package com.vellator.wfo.tool

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vellator.wfo.R

const val IMAGE_TAG ="IMAGE_TAG"
fun getGlideOptions(): RequestOptions {
    // Prefers RGB_565 decoding, which uses two bytes per pixel instead of four. The encode format
    // is lossless WebP on API 30 and later, where that constant exists, and plain WebP before
    // that.
    return RequestOptions()
        .encodeFormat(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP)
        .format(DecodeFormat.PREFER_RGB_565)
        .transform(CenterCrop())
}

fun getRadiusGlideOptions(dp: Float): RequestOptions {
    // The radius is converted from dp to pixels first, and CenterCrop is listed before
    // RoundedCorners so the corners are cut on the cropped image.
    val roundedCorners = RoundedCorners(SizeUtils.dp2px(dp))
    return RequestOptions()
            .encodeFormat(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(CenterCrop() , roundedCorners)
}

fun ImageView.load(
    url: String?,
    @DrawableRes placeHolderId: Int,
    isFromNet: Boolean = false,
) {
    load(url, 0f, placeHolderId, isFromNet, null)
}

fun ImageView.loadRadius(
    url: String?,
    dpRadius: Float,
    isFromNet: Boolean = false,
) {
    // A placeholder id of 0 makes the full loader fall back to R.drawable.test2 as its error
    // image.
    load(url, dpRadius, 0, isFromNet, null)
}


fun ImageView.loadRadius(
    url: String?,
    dpRadius: Float,
    isFromNet: Boolean = false,
    listener: IGlideListener?,
) {
    load(url, dpRadius, 0, isFromNet, listener)
}

fun ImageView.loadRadius(
    url: String?,
    dpRadius: Float,
    @DrawableRes placeHolderId: Int,
    isFromNet: Boolean = false,
    listener: IGlideListener?,
) {
    load(url, dpRadius, placeHolderId, isFromNet, listener)
}

fun ImageView.load(
    url: String?,
    isFromNet: Boolean = false,
    listener: IGlideListener?,
) {
    load(url, 0f, 0, isFromNet, listener)
}

fun ImageView.load(
    url: String?,
    dpRadius: Float,
    isFromNet: Boolean = false,
) {
    load(url, dpRadius, 0, isFromNet, null)
}

fun ImageView.load(
    uri: Uri?,
    dpRadius: Float,
    isFromNet: Boolean = false,
    @DrawableRes placeHolderId: Int,
) {
    // Goes to the Uri loader, which uses placeHolderId for both the loading placeholder and the
    // error image.
    load(uri, dpRadius, placeHolderId, isFromNet, null)
}

@JvmOverloads
fun ImageView.load(
    url: String?,
    dp: Float = 0f,
    @DrawableRes placeHolderId: Int = 0,
    isFromNet: Boolean = false,
    listener: IGlideListener? = null
) {
    val context = context
    // Glide refuses to start a load for a destroyed Activity, so the request is skipped for a
    // finishing or destroyed host.
    if (context is Activity)
        if (context.isFinishing || context.isDestroyed) {
            return
        }
    // Any exception raised while building the request is printed and swallowed, so the caller
    // never sees it.
    try {
        val url = if (url == null){
            null
        }else{
            if (!url.startsWith("https", true) && !url.startsWith("http", true) && isFromNet){
                "https://images.example:44$url"
            }else{
                url
            }
        }
        "finalUrl:$url".logE(IMAGE_TAG)
        val requestBuilder = Glide.with(this).asDrawable()
        // Images for this one exact URL are neither stored in nor read from Glide's disk cache.
        if (url == "https://assets.example/manuscript/imgs/hb.png") {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        // No placeholder is shown while loading. A placeHolderId of 0 picks R.drawable.test2 as
        // the error image, and a dp of 0f picks the options without rounded corners.
        requestBuilder
            .load(url)
            .placeholder(null)
            .error(if (placeHolderId != 0) placeHolderId else R.drawable.test2)
            .apply(if (dp == 0f) getGlideOptions() else getRadiusGlideOptions(dp))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(IMAGE_TAG, "Image onLoadFailed: ${e?.message}")
                    listener?.onFailed(e ?: GlideException("Image load failed"))
                    // Returning false lets Glide go on to put the error drawable into the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    listener?.onLoaded()
                    // Returning false lets Glide set the loaded drawable into the view itself.
                    return false
                }

            }).into(this)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.load(
    uri: Uri?,
    dp: Float,
    @DrawableRes placeHolderId: Int,
    isFromNet: Boolean = false,
    listener: IGlideListener?
) {
    val context = context
    if (context is Activity)
        if (context.isFinishing || context.isDestroyed) {
            return
        }
    // When isFromNet is set, the prefix is applied to a non-null Uri without checking the scheme,
    // and the model becomes a String built from the Uri's text.
    val uri = if (isFromNet && uri != null) {
        "https://images.example:44$uri"
    } else {
        uri
    }
    "finalUrl:$uri".logE(IMAGE_TAG)
    // There is no try block here, unlike the String loader. With an id of 0, R.drawable.test2
    // shows while loading and R.drawable.ic_back shows on error.
    Glide.with(this).asDrawable().load(uri)
        .placeholder(if (placeHolderId != 0) placeHolderId else R.drawable.test2)
        .error(if (placeHolderId != 0) placeHolderId else R.drawable.ic_back)
        .apply(if (dp == 0f) getGlideOptions() else getRadiusGlideOptions(dp))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                Log.e(IMAGE_TAG, "Image onLoadFailed: ${e?.message}")
                listener?.onFailed(e ?: GlideException("Image load failed"))
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onLoaded()
                return false
            }

        })
        .into(this)
}

fun ImageView.loadRound(
    url: String?,
    isFromNet: Boolean = false,
    @DrawableRes placeHolderId: Int,

    ) {
    val context = context
    if (context is Activity)
        if (context.isFinishing || context.isDestroyed) {
            return
        }
    kotlin.runCatching {
        // Here the prefix is added whenever isFromNet is set and url is non-null, without checking
        // for an existing scheme. runCatching drops any exception the request throws.
        val finalUrl = if (isFromNet && url != null) {
            "https://images.example:44$url"
        } else {
            url
        }
        Glide.with(this).asDrawable().load(finalUrl)
            .placeholder(placeHolderId)
            .error(placeHolderId)
            .apply(getGlideOptions())
            .circleCrop()
            .into(this)

    }


}

fun drawableToBitmap(view: View, drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        // The drawable's own bitmap is returned directly, with no drawing step.
        return drawable.bitmap
    }
    // A drawable with no intrinsic size takes the view's size. For example, an intrinsic width of
    // -1 on a view 200 px wide gives a 200 px wide bitmap. If the view has not been laid out, its
    // size is 0 and createBitmap throws.
    val w = if (drawable.intrinsicWidth <= 0) view.width else drawable.intrinsicWidth
    val h = if (drawable.intrinsicHeight <= 0) view.height else drawable.intrinsicHeight

    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must be set before draw, or the drawable paints into whatever bounds it held before.
    drawable.setBounds(0, 0, w, h)
    drawable.draw(canvas)
    return bitmap
}
