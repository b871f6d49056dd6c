package com.belvavik.belvavik.belvavik.mrd.SecondPage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belvavik.belvavik.belvavik.mrd.SecondPage.Data.TVShowsCollection;
import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * The numbered image grid of the chosen collection.
 */
public class MainActivity extends Activity {

    /**
     * Static, because the image viewer calls ShareDialog(Bitmap) on an instance of its own that is
     * never started; the dialog belongs to the grid that was started last.
     */
    static ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        shareDialog = new ShareDialog(this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new MyAdapterSecondPage(this, TVShowsCollection.getTVShows()));
        setContentView(recyclerView);
    }

    /**
     * Shares the image to Facebook.
     */
    public void ShareDialog(Bitmap image) {
        SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
        shareDialog.show(new SharePhotoContent.Builder().addPhoto(photo).build());
    }
}
