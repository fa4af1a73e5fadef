/*
 * Runs an endlessly paging ad carousel whose images are cached as files in a private directory for
 * each status. The constructor lists the cached ".img" files into adlist and asks HomeAPI for the
 * picture list of the status's placement. When the server's update time or item count differs from
 * what the "AD" SharedPreferences recorded, the directory is wiped and the pictures are downloaded
 * again. Each finished download rescans the directory into adlist. instantiateItem maps any page
 * position onto adlist by modulo and opens the matching picture's detail page on tap.
 */
package com.bellatro.owner.function.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.FindPictureList;
import com.bellatro.owner.utils.ADDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

/**
 * "发现" 广告栏adapter
 */

public class FindViewPagerAdapter extends PagerAdapter {

    /**
     * Suffixes the cache directory name and the "UpdateTime" and "DataSize" preference keys, and
     * picks the placement sent to the server.
     */
    private int status;
    /**
     * Position of the last page built, shared by all instances; ViewPager also builds neighbouring
     * pages, so it need not be the page on screen.
     */
    public static int pageIndex = 0;
    private ArrayList<String> adlist = null;
    private Context context;
    private SharedPreferences sp = null;
    private String update = null;
    private String adUrl = null;
    private String adName = null;
    /**
     * Server pictures from the latest response, searched by id when an image is tapped.
     */
    private List<FindPictureList.FindPicture> list = new ArrayList<>();
    private int placements;

    public FindViewPagerAdapter(Context context, int status) {
        this.context = context;
        this.status = status;
        this.adlist = new ArrayList<String>();
        sp = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        if (adlist.isEmpty()) {
            getInitJudgeUpdate();
        }
    }

    @Override
    public int getCount() {
        // A near-unbounded count lets the pager scroll forever; positions are folded back onto
        // adlist with modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so the key and the view
        // are compared directly.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView img = (ImageView) object;
        // Clearing the bitmap drops the page's reference to the decoded image before the view is
        // removed.
        img.setImageBitmap(null);
        container.removeView(img);

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The default drawable stays when no ad file is listed or the file is not yet on disk.
        image.setImageResource(R.drawable.ad_de);
        if (getAdListSize() > 0) {
            String adName = adlist.get(position % adlist.size());
            // decodeFile gives null when the file is missing or cannot be decoded, and the view
            // and name then go to ADDownload instead.
            Bitmap b = BitmapFactory.decodeFile(getImageAddressDir() + File.separator + adName);
            if (b == null) {
                ADDownload downLoadAd = new ADDownload(image);
                downLoadAd.download(getImageAddressDir().toString(), adName);
            } else {
                image.setImageBitmap(b);
            }
        }
        container.addView(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adlist.size() > 0) {
                    String imagId = adlist.get(position % adlist.size());
                    // Takes the text between the first "_" and the first "." as the id, so
                    // "ad_12.img" yields "12".
                    String _id = imagId.substring(imagId.indexOf("_") + 1, imagId.indexOf("."));
                    for (FindPictureList.FindPicture findPicture : list) {
                        if (_id.equals(findPicture.getId() + "")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("title", findPicture.getTitle());
                            intent.putExtra("url", findPicture.getDetailUrl());
                            context.startActivity(intent);
                            return;
                        }
                    }
                }
            }
        });

        pageIndex = position;
        return image;
    }

    /**
     * 获得adlist的长度
     */
    public int getAdListSize() {
        return adlist.size();
    }

    private void getInitJudgeUpdate() {
        File file = getImageAddressDir();
        String[] names = file.list();
        // Only ".img" files are ads; the ".ini" files written beside them hold the picture URL.
        for (String s : names) {
            if (s.endsWith(".img")) {
                adlist.add(s);
            }
        }

        // Status 1 or 3 uses placement 1 and status 2 or 4 uses placement 2; any other status
        // keeps 0.
        if (status == 1 || status == 3) {
            placements = 1;
        } else if (status == 2 || status == 4) {
            placements = 2;
        }

        HomeAPI.getInstance().getFindPictureList(placements, new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                FindPictureList findPictureList = jsonResponse.getData(FindPictureList.class);
                // Both stored values are read before DataSize is overwritten, so the count check
                // below compares the old count with the new one. For example, 3 stored and 4
                // returned forces a full refresh.
                String updateTime = sp.getString("UpdateTime" + status, "");
                int dataSize = sp.getInt("DataSize" + status, 0);
                FinalHttp finalHttp = new FinalHttp();
                List<FindPictureList.FindPicture> data = findPictureList.getData();
                FindViewPagerAdapter.this.list = data;
                sp.edit().putInt("DataSize" + status, list.size()).commit();
                if (data.size() == 0) {
                    FindViewPagerAdapter.recursionDeleteFile(new File(getImageAddressDir().toString() + File.separator));
                }
                boolean dirCleared = false;
                for (int i = 0; i < data.size(); i++) {
                    update = data.get(i).getMaxTimeStr();
                    if (!StringUtil.isEmpty(update))
                        update = DateUtil.parseToString(update, "yyyy-MM-dd HH:mm");
                    //更新文件的数据
                    if (!updateTime.equals(update) || dataSize != list.size()) {
                        adName = "ad_" + data.get(i).getId();
                        adUrl = data.get(i).getPictureUrl();
                        //删除文件夹
                        if (!dirCleared) {
                            FindViewPagerAdapter.recursionDeleteFile(new File(getImageAddressDir().toString() + File.separator));
                            dirCleared = true;
                        }
                        // Saves the image as "ad_<id>.img", the name the click handler parses the
                        // id from.
                        finalHttp.download(adUrl, getImageAddressDir() + File.separator + adName + ".img", true, downLoadAdImgCallBack);
                        sendFile(getImageAddressDir().toString(), adName + ".ini", adUrl.getBytes());
                    }

                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {

            }
        });
    }


    private AjaxCallBack<File> downLoadAdImgCallBack = new AjaxCallBack<File>() {

        @Override
        public void onFailure(Throwable t, int errorNo, String strMsg) {
            super.onFailure(t, errorNo, strMsg);
            // Clearing the stored time means a later response that carries a time no longer
            // matches it, so the pictures are fetched again.
            sp.edit().putString("UpdateTime" + status, "").commit();
            System.out.println("--111->广告下载失败" + strMsg);
        }

        @Override
        public void onSuccess(File t) {
            super.onSuccess(t);
            // Stores whatever value the shared update field holds when this callback runs.
            sp.edit().putString("UpdateTime" + status, DateUtil.parseToString(update, "yyyy-MM-dd HH:mm")).commit();
            sp.edit().putString("status", String.valueOf(status)).commit();
            // adlist is emptied before the rescan so that names already listed are not added
            // twice.
            clear();
            File file = getImageAddressDir();
            String[] names = file.list();
            for (String s : names) {
                if (s.endsWith(".img")) {
                    adlist.add(s);
                }
            }
            System.out.println("--11->广告下载成功");
        }

    };

    private File getImageAddressDir() {
        // Context.getDir creates the directory when needed, so it reappears after
        // recursionDeleteFile has removed it.
        return context.getDir("adimage" + status, Context.MODE_PRIVATE);
    }

    private void delectFile(String url, String name) {
        File file = new File(url + File.separator + name);
        file.delete();
    }

    private void sendFile(String url, String name, byte[] bytes) {
        File file = new File(url + File.separator + name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 递归删除文件和文件夹
     *
     * @param file 要删除的根目录
     */
    public static void recursionDeleteFile(File file) {
        // Deletes files directly and directories depth-first, children before the directory, so
        // the root itself is removed too.
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File f : childFile) {
                recursionDeleteFile(f);
            }
            file.delete();
        }
    }

    /**
     * 添加一个元素
     */
    public void addItem(String item) {
        adlist.add(item);
        this.notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clear() {
        adlist.clear();
        this.notifyDataSetChanged();
    }
}
