/*
 * Adapts a list of TVShow entries into a RecyclerView grid, loading each image through
 * PicassoClient and showing each entry's name beneath it. Every position reports the same view
 * type, so each row inflates one layout and binds through MyHolder. Each holder creates an
 * external-storage directory when it is built. Tapping an image checks connectivity and then, if
 * connected, stores the position and parsed name in static fields and opens the image viewer
 * activity. Tapping the rest of the row gives a short vibration and refreshes the shared URL link.
 */
package com.belvavik.belvavik.belvavik.mrd.SecondPage;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.belvavik.belvavik.belvavik.R;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MyAdapterFirstPage;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.Data.PicassoClient;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.Data.TVShow;
import com.belvavik.belvavik.belvavik.mrd.imageviewer.MainActivityImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MyAdapterSecondPage extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context c;
    ArrayList<TVShow> tvShows;

    /**
     * Holds the tapped item's trimmed name parsed as an int; parseInt throws NumberFormatException
     * if the name is not an integer.
     */
    public static int nameTextValueInt;
    public static  String nameTextValue;
    public static String urlLink;
    public int imageId;
    NetworkInfo activeNetwork;
    ConnectivityManager cm;
    /**
     * Holds the adapter position of the last tapped image, written only when a connection is
     * present.
     */
    public static  int myClickedImageId;
    boolean isConnected;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    /**
     * Base path of primary external storage, read once when the adapter is created.
     */
    String root = Environment.getExternalStorageDirectory().toString();
    String sharingDirPath = "";
    View menuItemLayoutView;
    Vibrator vib;
    public MyAdapterSecondPage(Context c, ArrayList<TVShow> tvs) {
        this.c = c;
        tvShows = tvs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType always returns MENU_ITEM_VIEW_TYPE, so every holder inflates
        // quote_grid_model_default.
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            Log.d("on_create_view_holder", "MENU_ITEM_VIEW_TYPE");
            menuItemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.quote_grid_model_default, parent, false);
        }

        return new MyHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get data from your itemsData at this position
        // - replace the contents of the view with that itemsData

        if (holder instanceof MyHolder) {

            int viewType = getItemViewType(position);
            if (viewType == MENU_ITEM_VIEW_TYPE) {
                // cast holder to MyHolder and set data
                Log.d("on_bind_view_holder", "MENU_ITEM_VIEW_TYPE");

                MyHolder menuItemHolder = (MyHolder) holder;
                // The name text set on the next line is what the image click later parses into
                // nameTextValueInt.
                PicassoClient.downloadImage(c, tvShows.get(position).getUrl(), menuItemHolder.img);
                menuItemHolder.nameTxt.setText(tvShows.get(position).getName());
            }
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so an empty list shows no
        // rows.
        return tvShows.size();
    }


    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }


    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



        TextView nameTxt;
        ImageView img;
        /**
         * Each holder builds its own instance, which is used here only to read setUrlLink.
         */
        public MyAdapterFirstPage myAdapterFirstPage = new MyAdapterFirstPage(null, null);
        //we can set listeners to the actionable items

        public MyHolder(View itemView) {

            super(itemView);
            // Row taps reach this holder's onClick, while the image gets its own listener below,
            // so taps on the image take that path instead.
            itemView.setOnClickListener(this);


            nameTxt = itemView.findViewById(R.id.nameTxt);
            img = itemView.findViewById(R.id.movieImage);
            // Copies the first page's current link into the shared static urlLink each time a
            // holder is built.
            urlLink = myAdapterFirstPage.setUrlLink;
            imageId = 1;

            // mkdirs creates any missing parent directories, and an existing directory is left as
            // it is.
            sharingDirPath = "/FacebookImageSharingDir" + "/ActressPhotos";

            File FacebookImageSharingDirectoryObject = new File(root + sharingDirPath);
            if (!FacebookImageSharingDirectoryObject.exists()) {
                FacebookImageSharingDirectoryObject.mkdirs();
            }

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Connectivity is checked on each tap rather than cached when the holder is
                    // built.
                    isConnected = isConnected();
                    Log.d("myClickedImageId", "" + myClickedImageId);
                    if (isConnected) {
                        // Stores the holder's current position before the viewer activity is
                        // started.
                        myClickedImageId = getAdapterPosition();
                        Intent i = new Intent(c, MainActivityImageView.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        c.startActivity(i);
                        // Trimming removes surrounding spaces so they do not make parseInt fail.
                        nameTextValue = nameTxt.getText().toString().trim();
                        nameTextValueInt = Integer.parseInt(nameTextValue);
                    } else {
                        // An offline tap only shows a toast, and myClickedImageId and the name
                        // fields keep their previous values.
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Sorry! Not Connected To Internet.", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }

        @Override
        public void onClick(View view) {

            try {


                // Any exception from getting the service or vibrating is caught and printed, so it
                // does not propagate out of the click.
                vib = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(13);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resets urlLink and imageId the same way the constructor does.
            urlLink = myAdapterFirstPage.setUrlLink;
            imageId = 1;


        }
    }


    /**
     * Returns true for a network that is still connecting and false when there is no active
     * network, and also stores cm and activeNetwork in the adapter's fields.
     */
    public boolean isConnected() {
        cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }
    InterstitialAd mInterstitialAd;
    /**
     * Loads a default ad request into mInterstitialAd, which must be assigned before this is
     * called.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
