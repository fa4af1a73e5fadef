/*
 * Downloads an ad image into a local file and shows it in the given ImageView, falling back to the
 * bundled ad_de drawable when no address or no decodable image is available. download records the
 * directory and file name in fields that the shared callback reads later to decode the saved file,
 * so a second call before the first finishes points the earlier callback at the newer path.
 */
package com.bellatro.owner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.bellatro.owner.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class ADDownload {
	private FinalHttp finalHttp;
	private String url = null;
	private String name = null;
	private ImageView imageView;
	public ADDownload(ImageView imageView) {
		super();
		this.imageView = imageView;
	}

	public void download(String filePath, String fileName) {
		Log.i("suye", "file: " + filePath + "fileName: " + fileName);

		url = filePath;
		name = fileName;
		// Any earlier copy is removed first, so after a failed download no image remains on disk
		// and the view keeps whatever it showed.
		File file = new File(url + File.separator + name);
		if (file.exists()) {
			file.delete();
		}
		finalHttp = new FinalHttp();
		// The download address is read from a sibling file whose name swaps ".img" for ".ini". It
		// is null when that file can't be read; the bundled default image is shown then.
		String address = getImageConfig(url, name);
		if (address == null) {
			imageView.setImageResource(R.drawable.ad_de);
			return;
		}
		finalHttp.download(address, url + File.separator + name, true, callbakc);

	}

	private AjaxCallBack<File> callbakc = new AjaxCallBack<File>() {

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			System.out.println("-----> 从重新下载失败");

		}

		@Override
		public void onSuccess(File t) {
			super.onSuccess(t);
			System.out.println("----> 从重新下载成功");
			// decodeFile returns null for a missing or non-image file, which sends the view to the
			// default drawable.
			Bitmap b = BitmapFactory.decodeFile(url + File.separator + name);
			if (b == null) {
				imageView.setImageResource(R.drawable.ad_de);
			}else {
				imageView.setImageBitmap(b);
			}
		}

	};

	private String getImageConfig(String url, String name) {
		String result = null;
		// Every ".img" in the name becomes ".ini", so "banner.img" reads "banner.ini"; a name
		// without ".img" points back at the image file just deleted, the read fails, and the
		// default image is shown.
		File file = new File(url + File.separator + name.replace(".img", ".ini"));
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			// available() is taken as the whole file length and read in one call; the full UTF-8
			// content becomes the address unchanged.
			byte[] b = new byte[in.available()];
			in.read(b);

			result = new String(b, "UTF-8");

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
}
