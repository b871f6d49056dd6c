package com.belvavik.belvavik.belvavik.mrd.SecondPage.Data;

import android.content.Context;
import android.widget.ImageView;

import com.belvavik.belvavik.belvavik.R;
import com.squareup.picasso.Picasso;

public class PicassoClient {

    /**
     * Loads the image at url into img, showing the loading placeholder until it arrives.
     */
    public static void downloadImage(Context c, String url, ImageView img) {
        Picasso.with(c).load(url).placeholder(R.drawable.loading).into(img);
    }
}
