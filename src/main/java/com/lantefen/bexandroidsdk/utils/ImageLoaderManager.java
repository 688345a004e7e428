/*
 * Loads an image from a URL into an ImageView, first setting up the shared loader from bm.d_2.b()
 * if it has no configuration yet. display fills every null field of a new bm.e_2.a_2 builder with
 * defaults and wraps the result in bm.e_2. That configuration is installed once under a lock.
 * Display options are then built with defaultImageResource in three of their fields, and url, the
 * wrapped view and listener go to the loader. The manager itself is created lazily as a single
 * shared instance.
 */
package com.lantefen.bexandroidsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import java.io.File;

public class ImageLoaderManager {
    private static ImageLoaderManager instance;

    public void display(Context context, String url, final ImageView imageView, final hm.a_2 listener, int defaultImageResource) {

        bm.d_2 imageLoader = bm.d_2.b();

        bm.e_2.a_2 config = new bm.e_2.a_2(context);

        // Each null field gets a default; a field already set instead turns on its paired flag, d
        // for b and e for c.
        if (config.b == null) {
            config.b = bm.a_2.a(3, 3, 1);
        } else {
            config.d = true;
        }
        if (config.c == null) {
            config.c = bm.a_2.a(3, 3, 1);
        } else {
            config.e = true;
        }
        if (config.g == null) {
            if (config.h == null) {
                config.h = new h2.d_2(10);
            }

            Context context1 = config.a;
            h2.d_2 extension = config.h;

            // Images go into a "uil-images" subfolder of the cache directory; if that folder
            // neither exists nor can be created, the cache directory itself is used.
            File cacheDirectory = ak.a_2.C(context1, false);
            File individualDirectory = new File(cacheDirectory, "uil-images");
            File uil = individualDirectory.exists() || individualDirectory.mkdir() ? individualDirectory : cacheDirectory;

            File reserveCacheDir = ak.a_2.C(context1, true);

            config.g = new zl.b_2(reserveCacheDir, uil, extension);
        }
        if (config.f == null) {
            int memoryCacheSize, memoryClass;

            Context context22 = config.a;
            ActivityManager activityManager = ((ActivityManager) context22.getSystemService(Context.ACTIVITY_SERVICE));

            // The memory cache gets an eighth of the app's memory class in bytes, using the large
            // class when the app requests a large heap: a class of 64 gives 1024*1024*64/8 =
            // 8388608 bytes.
            memoryClass = activityManager.getMemoryClass();

            boolean hasLargeHeap = (context22.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;

            if (hasLargeHeap) {
                memoryClass = activityManager.getLargeMemoryClass();
            }

            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
            config.f = new am.a_2(memoryCacheSize);
        }
        if (config.i == null) {
            Context context3 = config.a;
            config.i = new fm.a_2(context3);
        }
        if (config.j == null) {
            config.j = new em.a_2();
        }
        if (config.k == null) {
            bm.c_2.a_2 ddForImageLoader = new bm.c_2.a_2();
            config.k = new bm.c_2(ddForImageLoader);
        }

        bm.e_2 configuration;
        configuration = new bm.e_2(config);


        // Only the first configuration is installed; on later calls imageLoader.a is already set,
        // so the configuration built above is only logged about and left unused.
        synchronized (imageLoader) {
            if (imageLoader.a == null) {
                e3.b_2.b("Initialize ImageLoader with configuration");
                imageLoader.b = new bm.g_2(configuration);
                imageLoader.a = configuration;
            } else {
                e3.b_2.g(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");

            }
        }


        bm.c_2.a_2 ddForImageLoader = new bm.c_2.a_2();
        ddForImageLoader.h = true;
        ddForImageLoader.i = true;
        ddForImageLoader.a = defaultImageResource;
        ddForImageLoader.b = defaultImageResource;
        ddForImageLoader.c = defaultImageResource;

        bm.c_2 defaultDisplay = new bm.c_2(ddForImageLoader);


        bm.d_2.b().a(url, new gm.b_2(imageView), defaultDisplay, listener == null ? null : listener);


    }

    /**
     * Created on the first call and returned on every later one.
     */
    public static ImageLoaderManager getInstance() {
        if (instance == null)
            instance = new ImageLoaderManager();

        return instance;

    }
}
