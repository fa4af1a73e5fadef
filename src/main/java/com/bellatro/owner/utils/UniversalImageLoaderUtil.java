/*
 * Configures the global Universal Image Loader and keeps one shared set of display options for
 * avatar-style images. The loader uses a 2 MiB memory cache (2*1024*1024 = 2,097,152 bytes), three
 * threads and LIFO order, so the most recently queued image loads first. initImageLoader must run
 * before getInstance, which throws IllegalStateException while the options are still null.
 */
package com.bellatro.owner.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bellatro.owner.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class UniversalImageLoaderUtil {

	/**
	 * Built once by initOptions and handed to every caller of getInstance.
	 */
	private static DisplayImageOptions options;

	/**
	 * 初始化ImageLoader
	 */
	public static void initImageLoader(Context context) {
		// 配置用于显示图片的相关参数
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(480, 800) // 缓存在（内存）文件的最大长宽
				.threadPoolSize(3) // 线程池线程上限
				.defaultDisplayImageOptions(
						DisplayImageOptions.createSimple()) // 图片显示配置
				.threadPriority(Thread.NORM_PRIORITY - 2) // 线程池优先级
				.denyCacheImageMultipleSizesInMemory() // 内存中不缓存同一图片的多种尺寸
				.discCacheFileNameGenerator(new Md5FileNameGenerator()) // 磁盘文件名
				.memoryCacheSize(2 * 1024 * 1024) // 内存缓存上限
				.tasksProcessingOrder(QueueProcessingType.LIFO) // 线程池队列工作顺序
				.writeDebugLogs()// 输出debug日志
				.build();
		// 初始化ImageLoader单例
		ImageLoader.getInstance().init(config);
		// Building the options here means a single initImageLoader call readies both the loader
		// and getInstance.
		initOptions();
	}

	public static void initOptions() {
		// Only the first call builds the options. They use the avatar drawable while loading, for
		// an empty URI and on failure, cache on disk only, decode to RGB_565 (2 bytes per pixel)
		// and round corners with radius 10.
		if (options == null)
			options = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.avatar)
					.showImageForEmptyUri(R.drawable.avatar)
					.showImageOnFail(R.drawable.avatar)
					.cacheInMemory(false)
					.cacheOnDisc(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.displayer(new RoundedBitmapDisplayer(10)) // 图片圆角
					.build();

	}

	public static DisplayImageOptions getInstance() {
		if (options != null) {
			return options;
		} else {
			throw new IllegalStateException(
					UniversalImageLoaderUtil.class.getSimpleName()
							+ " is not initialized, call getInstance(..) method first.");
		}
	}
}
