/*
 * Image loader that the photo picker calls to draw thumbnails and fetch bitmaps. Every method
 * hands the work to Glide, bound to the context it is given.
 */
package com.cydanex.editing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 图片加载框架GlideEngine
 */
public class GlideEngine implements ImageEngine {
    public GlideEngine() {
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        Glide.with(context).load(photoUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // asGif keeps the animation playing, while loadGifAsBitmap below decodes a single still
        // frame.
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception {
        // submit().get() blocks the calling thread until the bitmap is decoded at up to maxWidth
        // by maxHeight, so it has to be called off the main thread. Load failures surface as the
        // declared Exception.
        return Glide.with(context).asBitmap().load(uri).submit(maxWidth, maxHeight).get();
    }
}
