/*
 * Supplies images for a banner: each slide's path object is cast to MyDataBean and Glide loads its
 * image into an ImageView that this loader creates.
 */
package com.jalrolia.sppedtest.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrolia.sppedtest.MyDataBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    /**
     * 自定义图片加载器
     */

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner item must be a MyDataBean, or this cast throws ClassCastException.
        MyDataBean myDataBean = (MyDataBean) path;
        Glide.with(context).load(myDataBean.getImage()).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView img = new ImageView(context);
        img.setAdjustViewBounds(true);
        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        return img;
    }
}
