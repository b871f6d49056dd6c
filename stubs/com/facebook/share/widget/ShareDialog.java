// Stand-in for the Facebook SDK (a sign-in and sharing service): no Facebook server is reached;
// show() saves the first photo in the cache folder and hands it to the Facebook app with ACTION_SEND.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.share.model.SharePhotoContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareDialog {

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(SharePhotoContent content) {
        File file = new File(activity.getCacheDir(), "facebook_share.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            content.getPhotos().get(0).getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.setPackage("com.facebook.katana");
        activity.startActivity(intent);
    }
}
