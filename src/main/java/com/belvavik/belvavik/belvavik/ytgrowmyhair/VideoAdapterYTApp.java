/*
 * Binds two parallel lists, video IDs and video titles, to cards that each show a thumbnail, a
 * title and a share icon. The card at a given position reads both lists at that same index. The
 * item count comes only from the video list, so the title list needs at least as many entries.
 * Tapping a thumbnail opens the lightbox activity with the position and records the trimmed video
 * ID in a static field. Tapping the share icon sends the app's store link to WhatsApp.
 */
package com.belvavik.belvavik.belvavik.ytgrowmyhair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvavik.belvavik.belvavik.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapterYTApp extends RecyclerView.Adapter<VideoAdapterYTApp.VideoViewHolder>{


    ArrayList<YTVideos> youtubeVideoList;

    ArrayList<YTVideosTitle> youtubeVideoTitleList;


    /**
     * Static, so every adapter instance shares it; it holds the trimmed ID of the last tapped
     * video and stays null until a thumbnail is clicked.
     */
    public static String stringUrl;
    Context context;

    VideoViewHolder videoViewHolder;

    int pos;

    public VideoAdapterYTApp(ArrayList<YTVideos> youtubeVideoList, ArrayList<YTVideosTitle> youtubeVideoTitleList, Context context) {
        this.youtubeVideoList = youtubeVideoList;
        this.youtubeVideoTitleList = youtubeVideoTitleList;
        this.context = context;
    }

    /**
     * Leaves both lists and the context null, so binding or counting items needs the
     * three-argument constructor.
     */
    public VideoAdapterYTApp() {
    }


    @Override
    public VideoAdapterYTApp.VideoViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video_ytapp, parent, false);
        return new VideoAdapterYTApp.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoAdapterYTApp.VideoViewHolder holder, final int position) {

        videoViewHolder = holder;

        videoViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the card is bound; tapping the third card records
                // and sends 2.
                pos = position;
                Log.d("pos", ""+pos);
                final Intent i = new Intent(context, ActivityYoutubeLightbox.class);
                i.putExtra("position", position);
                context.startActivity(i);
                stringUrl = youtubeVideoList.get(position).getVideoUrl().trim();
            }
        });

        videoViewHolder.tvTitle.setText(youtubeVideoTitleList.get(position).videoTitle.trim());

        // The image address is built from the trimmed ID, so an ID of " abc " loads
        // .../vi/abc/hqdefault.jpg. fit() scales the image to the ImageView's size.
        Picasso.with(context)
                .load("https://img.youtube.com/vi/" + youtubeVideoList.get(position).getVideoUrl().trim() + "/hqdefault.jpg")
                .fit()
                .into(videoViewHolder.thumbnail);

        videoViewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_link_name) + " http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    sendIntent.setType("text/plain");
                    // Restricting the intent to WhatsApp makes startActivity throw when that app
                    // is absent, which the catch turns into a toast.
                    sendIntent.setPackage("com.whatsapp");
                    context.startActivity(sendIntent);
                }
                catch(Exception e)
                {
                    Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return youtubeVideoList.size();
    }


    /**
     * Looks up the thumbnail, title and share views once per inflated card so binding can reuse
     * them.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail, imgShare;
        TextView tvTitle;


        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            imgShare = itemView.findViewById(R.id.imgShare);
        }
    }
}
