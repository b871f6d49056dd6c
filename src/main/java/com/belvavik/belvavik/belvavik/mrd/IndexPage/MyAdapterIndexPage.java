/*
 * Shows a list of category titles in a RecyclerView using the list_item row layout. A tap on a row
 * opens one of six FirstPage screens, chosen by the row's position rather than its title, so the
 * order of listItems must match the order of the switch cases. The most recently launched intent
 * is kept in a field shared by all rows of this adapter.
 */
package com.belvavik.belvavik.belvavik.mrd.IndexPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavik.belvavik.belvavik.R;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.FestivalMehndiDesigns;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.FestivalRangoliDesigns;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityActress;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityFashion;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityFestivalWishes;
import com.belvavik.belvavik.belvavik.mrd.FirstPage.MainActivityQuotes;

import java.util.List;

public class MyAdapterIndexPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call replaces it.
     */
    View view;
    private List<ListItemIndexPage> listItems;
    private Context context;

    /**
     * Each handled tap overwrites it with the intent it has just started.
     */
    Intent intent;

    public MyAdapterIndexPage(List<ListItemIndexPage> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    /**
     * Leaves listItems and context null, so getItemCount, binding and taps all need the
     * two-argument constructor instead.
     */
    public MyAdapterIndexPage() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //determining the view type you created in onCreateViewHolder(ViewGroup parent, int viewType)
        if(holder instanceof ViewHolder) {
            ViewHolder myViewHolder= (ViewHolder) holder ;

            // Only the title is used for display; which screen opens depends on position alone.
            final ListItemIndexPage listItem = listItems.get(position);

            //here we used the custom holder which we have created
            myViewHolder.textViewHead.setText(listItem.getCategory());


            // Replaced on every bind, so a recycled row gets the listener for its new position.
            myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the position captured at this bind. For example, the third row
                    // (position 2) opens FestivalRangoliDesigns whatever its title says. Rows at
                    // position 6 or later match no case, and a tap on them does nothing.
                    switch (position){
                        case 0:
                            intent = new Intent(context, MainActivityFashion.class);
                            // Set on each launch because context may be a non-Activity context,
                            // which needs this flag to start an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(context, FestivalMehndiDesigns.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(context, FestivalRangoliDesigns.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(context, MainActivityQuotes.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(context, MainActivityActress.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 5:
                            intent = new Intent(context, MainActivityFestivalWishes.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;

                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if listItems is null, as it is after the no-argument constructor.
        return listItems.size();
    }

    /**
     * Caches the title view and the clickable row layout; both ids must be present in list_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewHead;
        public LinearLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            textViewHead = itemView.findViewById(R.id.textViewHead);
            linearLayout = itemView.findViewById(R.id.linearLayout);

        }
    }
}
