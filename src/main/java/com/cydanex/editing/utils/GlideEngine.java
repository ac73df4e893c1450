package com.cydanex.editing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.p.f.c_2;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 图片加载框架GlideEngine
 */
public class GlideEngine implements ImageEngine {
    public GlideEngine() {
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        // Photos and GIFs load with a cross-fade. The GIF path requests an animated GIF type
        // before the URI is given.
        b_2.t(context).q(photoUri).B0(c_2.h()).r0(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        b_2.t(context).l().t0(gifUri).B0(c_2.h()).r0(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // Loads the GIF as a bitmap, with no transition, so only a still frame appears.
        b_2.t(context).f().t0(gifUri).r0(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception {
        // The call to get() blocks until the bitmap is decoded at the given bounds, so it must not
        // run on the main thread.
        return (Bitmap) b_2.t(context).f().t0(uri).A0(maxWidth, maxHeight).get();
    }
}
