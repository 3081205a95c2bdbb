/*
 * Glide's app-wide module, found through @GlideModule, which sizes the bitmap pool, memory cache
 * and disk cache and makes images prefer RGB_565 decoding.
 */
package com.ixlador.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    public static final String diskCacheName = "image_cache";
    /**
     * 150 * 1000 * 1000 is 150,000,000 bytes, about 143 MiB, because it uses decimal rather than
     * 1024-based units.
     */
    public static final int diskCacheSize = 150 * 1000 * 1000; //150M

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    /**
     * RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888, at the cost of alpha. The
     * memory cache is fixed at 20 MiB, 20,971,520 bytes, on every device.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 计算缓存大小
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).setBitmapPoolScreens(3.0F).build();
        // The pool holds about three screens' worth of bitmaps, as computed by
        // MemorySizeCalculator for this device.
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
        //设置图片的默认格式(像素大小)
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        //设置内存缓存的大小
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
        // 设置磁盘缓存大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheName, diskCacheSize));
    }
}
