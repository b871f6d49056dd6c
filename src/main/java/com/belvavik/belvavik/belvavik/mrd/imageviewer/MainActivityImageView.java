/*
 * A full-screen viewer that shows numbered JPEG images from a base web address and shares them to
 * social apps. The image number lives in myAdapter.nameTextValueInt, and the base comes from
 * MyAdapterSecondPage.urlLink, copied into myUrl before each step. Arrow buttons, swipes and a
 * typed number each rebuild url as base plus "(N).jpg" and load it with Picasso into the zoomable
 * view. Each step also recolours the background and counts towards an interstitial ad. Sharing
 * reloads the current url, saves the bitmap to a folder on external storage, then branches on
 * myShareButtonPosition; pressing back deletes that folder.
 */
package com.belvavik.belvavik.belvavik.mrd.imageviewer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.belvavik.belvavik.belvavik.R;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MainActivity;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.Data.TVShowsCollection;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MyAdapterSecondPage;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class MainActivityImageView extends Activity implements View.OnClickListener,ActivityCompat.OnRequestPermissionsResultCallback {

    MyTouchImageView image;
    Button bGo;
    public EditText etImageNumber;
    public ImageView bLeft,bRight,bShare;
    public ImageView bFacebookImg,bWhatsAppImg,bInstagramImg;
    // counts navigation actions since the last interstitial ad
    int cnt=0;
    // After every 8 actions, an ad will be shown
    int constVal=8;
    InterstitialAd mInterstitialAd;
    // Picasso holds a Target only weakly, so the share target is kept here until its image loads
    Target shareTarget;
    /**
     * Both fields start as the same folder path. The first is later reassigned to the saved image
     * file, so the second keeps the folder that onBackPressed deletes.
     */
    File FacebookImageSharingDirectoryObject,FacebookImageSharingDirectoryObjectForDelete;
    File myDirForDelete;
    // Image Name in Directory
    String name;
    // Directory path of the shared image
    String namePathMain;
    ConnectivityManager cm;
    NetworkInfo activeNetwork;
    // Variable to check weather the Device is connected to internet or not
    boolean isConnected;
    String root = Environment.getExternalStorageDirectory().toString();
    /**
     * One more than the shown image number at the moment a share button is pressed; it only feeds
     * the saved file name.
     */
    int imageNumber= 0;
    // String for Whatsapp Message
    public String whatsAppMessage="https://app-link.example/download";
    /**
     * Chooses the branch in the share callback: 1 passes the bitmap to ma.ShareDialog, 2 sends it
     * to the messaging app, 3 sends it to the photo app.
     */
    int myShareButtonPosition;
    private AdView mAdView;

    Vibrator vib;
    MainActivity ma = new MainActivity();
    /**
     * The current image number is read and written through this reference as nameTextValueInt by
     * every navigation and share path.
     */
    MyAdapterSecondPage myAdapter;
    Random r;
    RelativeLayout rrRelativeLayout;
    int red,green,blue;
    private GoogleApiClient mClient;
    private static final int REQUEST_READ_WRITE_PERMISSION=786;
    // Myurl value getting and Comparison
    String url="";
    int i=0;
    // Starting Value
    int startingValueofSet = TVShowsCollection.startingValOfCatlog;
    /**
     * The base address used when navigating; refreshMyUrl sets it, and every rebuilt url starts
     * with it.
     */
    private static String myUrl;
    private static int myValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullimageview);
        //** Google App Indexing **//
        try {
            // The title, description and address set here are read by getAction when onStart runs,
            // which is after onCreate, so they are set by then.
            mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            mUrl = "http://mehndirangolidesigns.example/mehndirangolidesigns";
            mTitle = "1000+ Mehndi and Rangoli Designs";
            mDescription = "This is one of the best & latest 1000+ Mehndi and Rangoli designs app. It contains the 1000+ Latest High Quality Mehndi Designs as well as 1000+ Latest High Quality Rangoli Designs. Girls hairstyles\nSo This app is very Smart, Cool & Simple. In this app you'll get all types of Mehndi and Rangoli Desings. In Mehndi section you'll get Hand Mehndi Designs & Foot Mehndi Designs.";
        }catch (Exception e) {
            e.printStackTrace();
        }
        r = new Random();
        rrRelativeLayout = findViewById(R.id.rrRelativeLayout);
        mAdView = findViewById(R.id.adView);
        bShare = findViewById(R.id.bShare);
        bLeft = findViewById(R.id.btnLeft);
        bRight = findViewById(R.id.btnRight);
        bFacebookImg = findViewById(R.id.bFacebookImg);
        bWhatsAppImg = findViewById(R.id.bWhatsAppImg);
        bInstagramImg = findViewById(R.id.bInstagramImg);
        bGo = findViewById(R.id.bGo);
        etImageNumber = findViewById(R.id.etNumber);
        image = findViewById(R.id.imgView);
        bShare.setOnClickListener(this);
        bGo.setOnClickListener(this);
        bLeft.setOnClickListener(this);
        bRight.setOnClickListener(this);
        bFacebookImg.setOnClickListener(this);
        bWhatsAppImg.setOnClickListener(this);
        bInstagramImg.setOnClickListener(this);
        // Sets url to the base link so that the next line only has to append the number and
        // extension.
        resetUrlToBaseLink();
        Log.d("myUrl",""+myAdapter.nameTextValueInt);
        // At this point url holds only the base link set by resetUrlToBaseLink, so this builds the
        // first address. For example, a base of "x/img" with N = 12 gives "x/img(12).jpg".
        url=url+"("+myAdapter.nameTextValueInt+")"+".jpg";
        Picasso.with(getApplicationContext()).load(url).placeholder( R.drawable.loading ).into(image);
        etImageNumber.setText(""+myAdapter.nameTextValueInt);
        // Swipes come through the touch listener on the image, so they reach the same step methods
        // as the arrows without passing through onClick.
        image.setOnTouchListener(new OnSwipeTouchListener(MainActivityImageView.this) {
            @Override
            public void onSwipeUp() {
            }
            @Override
            public void onSwipeRight() {
                // Swiping right shows the previous image and swiping left shows the next one, the
                // same as the arrow buttons. refreshMyUrl runs first so that myUrl holds the
                // current base before url is rebuilt.
                refreshMyUrl();
                leftButtonFunction();

            }
            @Override
            public void onSwipeLeft() {
                refreshMyUrl();
                rightButtonFunction();
            }
            @Override
            public void onSwipeDown() {
            }
        });
        bannerAdsDisplayingCode();
        displayInterstitialAds();
        requestPermission();
    }
    /**
     * Copies the shared base link into myUrl; callers run it before any step method so that the
     * rebuilt address uses the current base.
     */
    private void refreshMyUrl() {
        myUrl=MyAdapterSecondPage.urlLink;
    }

    private String mUrl,mTitle,mDescription;
    /**
     * Builds a schema.org ViewAction around mTitle, mDescription and mUrl. onStart and onStop each
     * build their own copy.
     */
    public Action getAction() {
        Thing object = new Thing.Builder()
                .setName(this.mTitle)
                .setDescription(this.mDescription)
                .setUrl(Uri.parse(this.mUrl))
                .build();
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        mClient.connect();
        // The client is connected first and the view is then started with it; onStop ends the view
        // before disconnecting, in reverse order.
        AppIndex.AppIndexApi.start(mClient, getAction());
    }
    @Override
    public void onStop() {
        AppIndex.AppIndexApi.end(mClient, getAction());
        mClient.disconnect();
        super.onStop();
    }
    @Override
    public void onClick(View view) {
        // Every button refreshes myUrl first, so Go, left and right build on the current base.
        refreshMyUrl();
        switch(view.getId())
        {
            case R.id.bGo:
                buttonGoFunction();
                break;
            case R.id.btnLeft:
                leftButtonFunction();
                break;
            case R.id.btnRight:
                rightButtonFunction();
                break;
            // Tick Whatsapp Image Button
            case R.id.bWhatsAppImg:
                isConnected = isConnected();
                if (isConnected)
                {
                    Log.d("URL_TAG",""+url);
                    // Example: with image 12 on screen, imageNumber becomes 13 and the saved file
                    // is sampleimg13.jpg.
                    imageNumber=  myAdapter.nameTextValueInt +1;
                    myShareButtonPosition=2;
                    // Shares whatever url was last loaded, so the shared image is the one on
                    // screen.
                    imageSharingCode();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bShare:
                // Making Vibration
                try
                {
                    vib = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 13 milliseconds
                    vib.vibrate(13);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                // Whatsapp intent :)
                Intent intent = new Intent();
                // Text-only share with no connectivity check. If the target package is not
                // installed, startActivity throws, and the catch below shows the toast.
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Download this app and get 1000+ birds wallpapers, videos and more. "+ whatsAppMessage);
                intent.setPackage("com.whatsapp");
                try
                {
                    startActivity(intent);
                }
                catch(Exception e)
                {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
                break;
            // Tick Facebook Image Button.
            case R.id.bFacebookImg:
                isConnected = isConnected();
                if (isConnected)
                {
                    Log.d("URL_TAG",""+url);
                    imageNumber=  myAdapter.nameTextValueInt +1;
                    myShareButtonPosition=1;
                    imageSharingCode();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.",Toast.LENGTH_LONG).show();
                }
                break;
            // Tick Instagram Image Button.
            case R.id.bInstagramImg:
                isConnected = isConnected();
                if (isConnected)
                {
                    Log.d("URL_TAG",""+url);
                    imageNumber=  myAdapter.nameTextValueInt +1;
                    myShareButtonPosition=3;
                    imageSharingCode();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.",Toast.LENGTH_LONG).show();
                }
                break;
            default:
                Toast.makeText(this, "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    private void buttonGoFunction() {
        // The background gets a new random opaque colour on Go, as it does on each arrow step.
        changebgColor();
        rrRelativeLayout.setBackgroundColor(Color.argb(255,red,green,blue));
        // The ad counter goes up before the typed number is parsed, so an entry that isn't a
        // number still counts as an action.
        AdsCountValueIncreasingFunction();
        try
        {
            vib = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 13 milliseconds
            vib.vibrate(13);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Hiding Keyboard
        try
        {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when no view has focus; the exception that follows
            // is only logged, and the method goes on to load the image.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch(Exception e)
        {
            try
            {
                e.printStackTrace();
            }
            catch(Exception e1)
            {
                e1.printStackTrace();
                return;
            }
        }
        try
        {
            // Input that isn't a number throws NumberFormatException before anything changes, so
            // the counter and the image stay as they were. Go does not check connectivity or the
            // lower bound that the left arrow keeps.
            i= Integer.parseInt(etImageNumber.getText().toString().trim());
            myAdapter.nameTextValueInt =i;
            // Example: base "x/img" and input 40 give "x/img(40).jpg".
            url =myUrl+"("+i+")"+".jpg";
            Picasso.with(getApplicationContext()).load(url).placeholder(R.drawable.loading).into(image);
            etImageNumber.setText(""+i);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void leftButtonFunction() {
        changebgColor();
        rrRelativeLayout.setBackgroundColor(Color.argb(255,red,green,blue));
        try
        {
            vib = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 13 milliseconds
            vib.vibrate(13);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // The counter goes up before the connectivity check, so steps taken while offline still
        // bring the next ad closer.
        AdsCountValueIncreasingFunction();
        isConnected = isConnected();
        if(isConnected)
        {
            try
            {
                // This resets url to the base only; the branches below rebuild it from myUrl.
                resetUrlToBaseLink();
                // At the first number of the set, the number stays the same and the same image is
                // reloaded with a toast. For example, with a start of 1, pressing left on 1 keeps
                // 1, while on 5 it goes to 4.
                if(myAdapter.nameTextValueInt ==startingValueofSet)
                {
                    Toast.makeText(getApplicationContext(), "This is first image.", Toast.LENGTH_LONG).show();
                    myAdapter.nameTextValueInt =startingValueofSet;
                    url =myUrl+"("+myAdapter.nameTextValueInt+")"+".jpg";
                    Picasso.with(getApplicationContext()).load(url).placeholder( R.drawable.loading ).into(image);
                    Log.d("FirstImageURL",""+url);
                    etImageNumber.setText(""+myAdapter.nameTextValueInt);
                }
                else
                {
                    myAdapter.nameTextValueInt --;
                    url =myUrl+"("+myAdapter.nameTextValueInt+")"+".jpg";
                    Picasso.with(getApplicationContext()).load(url).placeholder( R.drawable.loading ).into(image);
                    etImageNumber.setText(""+myAdapter.nameTextValueInt);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.",Toast.LENGTH_LONG).show();
        }
        Log.d("MyLeftVal",""+url);
    }
    /**
     * Sets myValue to 1 and points url at the shared base link, with no number appended.
     */
    private void resetUrlToBaseLink() {
        myValue=1;
        url=MyAdapterSecondPage.urlLink;
        Log.d("Myids",""+url);
    }
    private void rightButtonFunction() {
        changebgColor();
        rrRelativeLayout.setBackgroundColor(Color.argb(255,red,green,blue));
        try
        {
            vib = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 13 milliseconds
            vib.vibrate(13);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        AdsCountValueIncreasingFunction();
        isConnected = isConnected();
        if (isConnected)
        {
            try
            {
                // No upper bound is checked; each right step adds one, and the image loaded is
                // whatever the server has for that number.
                myAdapter.nameTextValueInt ++;
                url =myUrl+"("+myAdapter.nameTextValueInt+")"+".jpg";
                Picasso.with(getApplicationContext()).load(url).placeholder( R.drawable.loading ).into(image);
                etImageNumber.setText(""+myAdapter.nameTextValueInt);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Sorry! Not Connected To Internet.",Toast.LENGTH_LONG).show();
        }
        Log.d("MyLeftVal",""+url);
    }
    private void bannerAdsDisplayingCode() {
        // Loading Banner Ads
        MobileAds.initialize(this, getString(R.string.app_id));
        // One request is built and sent to the banner view; it loads in the background, so the
        // screen does not wait for it.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, and
        // destroyed with the activity in onDestroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    private void displayInterstitialAds()
    {
        MobileAds.initialize(this, getString(R.string.app_id));
        // Prepare the interstitial ad with Ad Unit ID

        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from string resources; the listener below is set before the first load
        // so that closing any shown ad triggers a reload.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Load an ad into the interstitial ad
        mInterstitialAd.setAdListener(new AdListener() {
            // Loading a fresh ad on close means one is ready by the time the counter reaches its
            // limit again.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Every navigation action counts. The ad is shown on the first action where cnt has reached
     * constVal and an ad is loaded. cnt goes back to 0 only after an ad has been shown.
     */
    private void AdsCountValueIncreasingFunction() {
        // increasing value of counting of Ads
        cnt++;
        Log.d("MyVal",""+cnt);
        // Both conditions are needed. Example with constVal 8: on the 8th step, a loaded ad is
        // shown and cnt resets to 0. If no ad has loaded yet, cnt goes on to 9 or more, and the ad
        // shows on the first step after it has loaded.
        if (mInterstitialAd.isLoaded() && (cnt>=constVal))
        {
            //Showing Ads on Screen
            mInterstitialAd.show();
            //Making cnt val 0 again
            cnt=0;
        }
    }
    //**** Method for checking Internet Connection status **//
    public boolean isConnected()
    {
        // Connection checking status code
        cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means there is no connection; a network that is still connecting
        // counts as connected.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }
    // For Deleting the directory images amd dir also
    @Override
    public void onBackPressed()
    {
        //  Deleting Directory images also for memory saving
        try
        {
            // The folder is null until an image was shared; the NullPointerException is caught
            // here, and the activity still finishes.
            deleteRecursive(FacebookImageSharingDirectoryObjectForDelete);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Closing the given Activity
        finish();
    }
    //On Backpressed recursive method for deleteing all images and directory also
    public void deleteRecursive(File fileOrDirectory) {
        // Children are deleted before their parent, depth-first, because File.delete does not
        // remove a directory that still has entries.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        // The result of delete is ignored, so a file that can't be removed leaves its folder in
        // place without an error.
        fileOrDirectory.delete();
    }
    // handling runtime request permission call back method
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted result takes no action here; the code that writes to storage later does not
        // check the grant itself.
        if(requestCode==REQUEST_READ_WRITE_PERMISSION && grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
        {
        }
    }
    // Requesting For runtime permission
    private void requestPermission() {
        // Runtime permission is needed from Android M onwards
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Both storage permissions are requested in one call under the request code that the
            // callback above matches; below Android M they are granted at install time.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_WRITE_PERMISSION);
        }
    }
    private void imageSharingCode() {
        // Making Vibration
        try
        {
            vib = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 13 milliseconds
            vib.vibrate(13);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // The Target is stored in shareTarget at the same time it is passed to Picasso, so it
        // stays reachable until the callback runs. All file writing and sending happens inside
        // onBitmapLoaded, after the download.
        try
        {
            // Loading Bitmap to Picaso Class For further image processing
            Picasso.with(getApplicationContext()).load(url).into(shareTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try
                    {
                        // For Dir Naming
                        FacebookImageSharingDirectoryObject = new File(root + "/MarathiHindiJokesDir");
                        // The same folder path is set each time, so repeated shares write into one
                        // folder and back deletes all of them.
                        FacebookImageSharingDirectoryObjectForDelete = new File(root + "/MarathiHindiJokesDir");
                        namePathMain=root+"/MarathiHindiJokesDir/";
                        // If  Dir not Exits then create Dir
                        if (!FacebookImageSharingDirectoryObject.exists()) {
                            // mkdirs also creates any missing parent folders; its result is not
                            // checked, and a failure shows up when the stream is opened.
                            FacebookImageSharingDirectoryObject.mkdirs();
                        }
                        name = "sampleimg" + (imageNumber) + ".jpg";
                        // From here on, the first field names the image file, not the folder.
                        FacebookImageSharingDirectoryObject = new File(FacebookImageSharingDirectoryObject, name);
                        FileOutputStream out = new FileOutputStream(FacebookImageSharingDirectoryObject);
                        // JPEG at quality 90 out of 100. The stream is flushed and closed before
                        // any share intent is sent, so the receiving app gets the whole file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90 , out);
                        out.flush();
                        out.close();
                        Log.d("myShareButtonPosition",""+myShareButtonPosition);
                        if (myShareButtonPosition==1)
                        {
                            // The first branch hands over the bitmap in memory, not the saved
                            // file.
                            ma.ShareDialog(bitmap);

                        }
                        else if(myShareButtonPosition==2)
                        {
                            // The file is exposed as a content URI whose FileProvider authority is
                            // the app package name plus ".fileprovider"; the authority must match
                            // the provider declared for the app or getUriForFile throws.
                            Uri path = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", FacebookImageSharingDirectoryObject);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            String message = whatsAppMessage;

                            // Add data to the intent, the receiving app will decide
                            // what to do with it.
                            intent.putExtra(Intent.EXTRA_TEXT, message);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_STREAM, path);
                            // The second setType replaces "text/plain", so the intent is sent as
                            // image/jpeg with both the text and the image stream.
                            intent.setType("image/jpeg");
                            intent.setPackage("com.whatsapp");
                            // Without this flag the receiving app could not read the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        }
                        else if(myShareButtonPosition==3)
                        {
                            // A null launch intent means the package is not installed, which sends
                            // the user to its store page below.
                            Intent intent1 = getPackageManager()
                                    .getLaunchIntentForPackage("com.instagram.android");
                            if (intent1 != null)
                            {
                                // Instagram is installed, so share the image with it
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.setPackage("com.instagram.android");
                                // Add data to the intent, the receiving app will decide
                                // what to do with it.
                                try
                                {
                                    share.putExtra(Intent.EXTRA_TEXT, whatsAppMessage);
                                    share.setType("text/plain");
                                    // insertImage copies the saved file into the shared media
                                    // store and returns its URI string. If this step throws, the
                                    // catch lets the share go ahead without an image stream.
                                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), namePathMain + name,"I am Happy", "Share happy !")));
                                    share.setType("image/jpeg");
                                }
                                catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                                // startActivity is outside the inner try, so it runs even if
                                // adding the image failed.
                                startActivity(share);
                            } else {
                                // If the application is not installed and then start an activity to download it
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK is added so the store page opens in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.parse("market://details?id=com.instagram.android"));
                                startActivity(intent);
                            }
                        }
                    } catch(Exception e)
                    {
                        e.printStackTrace();
                        // Any failure while saving or sending ends up here and shows a general
                        // error toast; a failed download runs onBitmapFailed instead, which does
                        // nothing.
                        Toast.makeText(getApplicationContext(), "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {}
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Each channel is drawn from 0 to 255 by nextInt(256); callers then apply the colour with
     * alpha 255, so the background is always fully opaque.
     */
    public  void changebgColor()
    {
        // Picking a random background color
        red=r.nextInt(256);
        green=r.nextInt(256);
        blue=r.nextInt(256);
    }

}
