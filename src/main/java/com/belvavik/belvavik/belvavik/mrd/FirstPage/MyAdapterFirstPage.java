/*
 * Shows a list of ListItem rows in a RecyclerView, with each item's head text in the list_item
 * layout. A tap on a row copies that item's trimmed head and desc into public static fields and
 * starts the SecondPage MainActivity as a new task. It then matches the head text to pick a
 * numeric start and end range on a shared static TVShowsCollection. The static fields are the only
 * state kept after a tap, and each tap overwrites them.
 */
package com.belvavik.belvavik.belvavik.mrd.FirstPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvavik.belvavik.belvavik.R;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.Data.TVShowsCollection;
import com.belvavik.belvavik.belvavik.mrd.SecondPage.MainActivity;

import java.util.List;

public class MyAdapterFirstPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the row view from the most recent onCreateViewHolder call; each inflation replaces it.
     */
    View view;
    private List<ListItem> listItems;
    private Context context;
    /**
     * These static fields are shared by every instance of this adapter, so after a tap they hold
     * the values of the last row tapped in any list.
     */
    public static String strHead;
    public static String strDesc;
    public static String setUrlLink;
    /**
     * One instance is created when the class loads and is shared by all adapters; only its two
     * range fields are written here, on each tap.
     */
    public static TVShowsCollection tvShowsCollection=new TVShowsCollection();

    public MyAdapterFirstPage(List<ListItem> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    /**
     * Leaves listItems and context null, so getItemCount, binding and taps all need the
     * two-argument constructor instead.
     */
    public MyAdapterFirstPage() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row layout's own size parameters apply.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //determining the view type you created in onCreateViewHolder(ViewGroup parent, int viewType)
        if(holder instanceof ViewHolder) {
            ViewHolder myViewHolder= (ViewHolder) holder ;

            // The item is read at bind time and captured by the listener below, so a tap acts on
            // the item shown when the row was last bound.
            final ListItem listItem = listItems.get(position);

            //here we used the custom holder which we have created
            myViewHolder.textViewHead.setText(listItem.getHead());


            // A fresh listener is set on every bind, replacing the one left on a recycled row.
            myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getHead and getDesc must not be null, or trim throws and the tap fails.
                    strHead = listItem.getHead().trim();
                    strDesc = listItem.getDesc().trim();
                    // Gets the same text as strDesc; the extra trim on a string that is already
                    // trimmed changes nothing.
                    setUrlLink=strDesc.trim();



                    Intent intent = new Intent(context, MainActivity.class);
                    // Needed because context may not be an Activity, and starting an activity from
                    // any other context without this flag throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // startActivity returns before the new screen is created, so the range
                    // assignments below still finish first within this same click.
                    context.startActivity(intent);

                    Log.d("strHead",""+strHead);
                    Log.d("strDesc",""+strDesc);
                    // Matching is exact and case-sensitive on the trimmed head. For example,
                    // "Marathi Jokes - 7" sets 6940 to 13239. The joke ranges run without gaps
                    // from 1466 to 22817, and the quote ranges run from 10001 to 53750.
                    switch (strHead.trim()){
                        case "Marathi Jokes - 5":
                            tvShowsCollection.startingValOfCatlog=1466;
                            tvShowsCollection.endingValOfCatlog=4708;
                            break;
                        case "Marathi Jokes - 6":
                            tvShowsCollection.startingValOfCatlog=4709;
                            tvShowsCollection.endingValOfCatlog=6939;
                            break;
                        case "Marathi Jokes - 7":
                            tvShowsCollection.startingValOfCatlog=6940;
                            tvShowsCollection.endingValOfCatlog=13239;
                            break;
                        case "Marathi Jokes - 8":
                            tvShowsCollection.startingValOfCatlog=13240;
                            tvShowsCollection.endingValOfCatlog=19366;
                            break;
                        case "Marathi Jokes - 9":
                            tvShowsCollection.startingValOfCatlog=19367;
                            tvShowsCollection.endingValOfCatlog=22817;
                            break;
                        case "Quotes Collection - 10":
                            tvShowsCollection.startingValOfCatlog=10001;
                            tvShowsCollection.endingValOfCatlog=20000;
                            break;
                        case "Quotes Collection - 11":
                            tvShowsCollection.startingValOfCatlog=20001;
                            tvShowsCollection.endingValOfCatlog=30000;
                            break;
                        case "Quotes Collection - 12":
                            tvShowsCollection.startingValOfCatlog=30001;
                            tvShowsCollection.endingValOfCatlog=40000;
                            break;
                        case "Quotes Collection - 13":
                            tvShowsCollection.startingValOfCatlog=40001;
                            tvShowsCollection.endingValOfCatlog=50000;
                            break;
                        case "Quotes Collection - 14":
                            tvShowsCollection.startingValOfCatlog=50001;
                            tvShowsCollection.endingValOfCatlog=53750;
                            break;
                        // Any other head, such as "Marathi Jokes - 4", gets 0 to 25000, so a range
                        // from an earlier tap never carries over.
                        default:
                            tvShowsCollection.startingValOfCatlog=0;
                            tvShowsCollection.endingValOfCatlog=25000;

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
     * This is a non-static inner class, so each holder keeps a reference to its adapter. It looks
     * up the two views once, so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewHead;
        public LinearLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            // Both ids must exist in list_item; a missing one leaves the field null, and binding
            // then fails.
            textViewHead = itemView.findViewById(R.id.textViewHead);
            linearLayout = itemView.findViewById(R.id.linearLayout);

        }
    }
}
