// Stand-in for EasyPhotos' ImageEngine (com.huantansheng:easyphotos, not served): how the album loads images.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri photoUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception;
}
