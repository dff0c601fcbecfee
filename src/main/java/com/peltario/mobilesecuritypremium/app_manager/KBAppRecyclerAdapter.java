/*
 * Binds a list of app records into RecyclerView rows. Tapping a row launches that app, and the
 * row's icon opens a popup that links to the store page, shares that link, or hands uninstalling
 * to the listener. appList keeps the list given to the constructor while appdata is the list on
 * screen. The filter searches appList and its publish step replaces appdata, so clearing the query
 * shows every app again. appdata and item are static and so shared by every instance of this
 * adapter.
 */
package com.peltario.mobilesecuritypremium.app_manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class KBAppRecyclerAdapter extends RecyclerView.Adapter<KBAppRecyclerAdapter.MyViewHolder> implements Filterable {
    static KBAppRecyclerAdapter adapter;
    /**
     * Overwritten on every bind, so it holds the last row bound, not a row the user picked.
     */
    static AppDataModelManager item;
    private KbAppRecycleadapterListener listener;
    /**
     * Unfiltered source list; filtering always reads this, never the narrowed list.
     */
    private List<AppDataModelManager> appList;
    /**
     * Displayed list. The constructor points it at the same object as appList, so until a filter
     * publishes a new list, removing from one removes from both.
     */
    static List<AppDataModelManager> appdata;
    private int previousPosition = 0;
    Context context;

    public KBAppRecyclerAdapter(Context context, List<AppDataModelManager> appdata, KbAppRecycleadapterListener listener) {
        this.context = context;
        this.appdata = appdata;
        this.adapter = adapter;
        this.listener = listener;
        appList = appdata;
    }


    /**
     * Caches one row's views; the data-size label and value are set INVISIBLE, so they keep their
     * layout space but never show.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewAppName, textViewAppSize, textViewAppPackage, tv_installType, tv_DataSize, textViewDataSize, tv_AppSize, tv_installDate, textViewInstallDate;
        ImageView imageViewappIcon, uninstallapp;

        MyViewHolder(View itemView) {
            super(itemView);
            textViewAppName = (TextView) itemView.findViewById(R.id.textViewAppName);
            textViewAppSize = (TextView) itemView.findViewById(R.id.textViewAppSize);
            textViewAppPackage = (TextView) itemView.findViewById(R.id.textViewAppPackage);
            tv_installType = (TextView) itemView.findViewById(R.id.tv_installType);

            tv_DataSize = (TextView) itemView.findViewById(R.id.tv_DataSize);
            tv_DataSize.setVisibility(View.INVISIBLE);


            textViewDataSize = (TextView) itemView.findViewById(R.id.textViewDataSize);
            textViewDataSize.setVisibility(View.INVISIBLE);


            tv_AppSize = (TextView) itemView.findViewById(R.id.tv_AppSize);


            tv_installDate = (TextView) itemView.findViewById(R.id.tv_installDate);
            textViewInstallDate = (TextView) itemView.findViewById(R.id.textViewInstallDate);

            imageViewappIcon = (ImageView) itemView.findViewById(R.id.imageViewApp);


            uninstallapp = (ImageView) itemView.findViewById(R.id.imageViewDeleteapp);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_app_manager, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Reads each field through getAdapterPosition rather than the position parameter; during
        // binding the two agree.
        holder.textViewAppName.setText(appdata.get(holder.getAdapterPosition()).getAppName());
        holder.textViewAppPackage.setText(appdata.get(holder.getAdapterPosition()).getPackageName());
        holder.textViewAppSize.setText(appdata.get(holder.getAdapterPosition()).getAppSize());
        holder.imageViewappIcon.setImageDrawable(appdata.get(holder.getAdapterPosition()).getImagename());
        previousPosition = holder.getAdapterPosition();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time, so after removals or filtering the
                // click acts on the record now at that row.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(appdata.get(holder.getAdapterPosition()).getPackageName());
                // Packages without a launcher activity have no launch intent
                if (intent != null) {
                    context.startActivity(intent);
                }

            }
        });


        holder.uninstallapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                PopupMenu popup = new PopupMenu(context, holder.uninstallapp);
                popup.inflate(R.menu.popup_menu);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.item_open:
                                try {
                                    // Tries the web store link first; if no activity can handle
                                    // it, the catch retries with the market scheme.
                                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appdata.get(holder.getAdapterPosition()).getPackageName());
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(myAppLinkToMarket);
                                }
                                catch (ActivityNotFoundException e)
                                {
                                    Uri uri = Uri.parse("market://details?id=" + appdata.get(holder.getAdapterPosition()).getPackageName());
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(myAppLinkToMarket);
                                }
                                break;

                            case R.id.item_share:
                                try {
                                    // Shares a plain-text message carrying the app's store link
                                    // through a chooser; any exception is swallowed, so a failed
                                    // share leaves only the closed popup.
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                    String sAux = "\nLet me recommend you this App, kindly install.\n\n";
                                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + appdata.get(holder.getAdapterPosition()).getPackageName() + "\n\n";
                                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                                    context.startActivity(Intent.createChooser(i, "choose one"));
                                } catch (Exception e) {

                                }
                                break;

                            case R.id.item_uninstall:
                                // Uninstalling happens outside the adapter: the listener gets the
                                // package name and current position and decides what to do.
                                listener.onDeleteAppClick(appdata.get(holder.getAdapterPosition()).getPackageName(), holder.getAdapterPosition());
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                popup.show();

            }
        });

        item = appdata.get(holder.getAdapterPosition());
        String items = appdata.get(holder.getAdapterPosition()).getInstallDate();
        // The data-size text is set below as well, though its views were made invisible when the
        // holder was built.
        holder.textViewInstallDate.setText(items);

        String itemdata = appdata.get(holder.getAdapterPosition()).getDataSize();
        holder.textViewDataSize.setText(itemdata);

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks while a query is active.
        return appdata.size();
    }

    /**
     * Divides by 1024, 1024² and 1024³ and labels the results MB, GB and TB, so the input is read
     * as kilobytes. For example, 2097152 gives m = 2, so "2 GB". The tests are strictly greater
     * than 1, so exactly 1024 becomes k = 1 and falls through to "1024 KB". "#.##" keeps at most
     * two decimals and drops trailing zeros.
     */
    private String getappsize(Double size)
    {
        String hrSize;
        DecimalFormat dec = new DecimalFormat("#.##");
        double k = size/1024.0;
        double m = size/1048576.0;
        double g = size/1073741824.0;

        if(g>1)
        {
            hrSize = dec.format(g).concat(" TB");
        }
        else if(m>1)
        {
            hrSize = dec.format(m).concat(" GB");
        }
        else if(k>1)
        {
            hrSize = dec.format(k).concat(" MB");
        }

        else
            hrSize = dec.format(size).concat(" KB");

        return hrSize;
    }

    private void remove(int position) {
        appdata.remove(position);
        // Notifying just the one position lets RecyclerView animate the removal instead of
        // redrawing all rows.
        notifyItemRemoved(position);
    }

    private boolean appInstalledOrNot(String  packedgename) {

        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is the only
            // path to false; the GET_ACTIVITIES flag only widens what info is fetched.
            pm.getPackageInfo(packedgename, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException ex)
        {
            return false;
        }
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so only the latter touches the adapter.
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<AppDataModelManager> filterappdata = new ArrayList<>();

                if(appdata == null){
                    appdata = new ArrayList<AppDataModelManager>(appdata);
                }

                // An empty or null query returns appList itself, not a copy, restoring the full
                // list.
                if (constraint == null || constraint.length() == 0)
                {
                    // Set the Original Result to Filtered List
                    filterResults.count = appList.size();
                    filterResults.values = appList;
                }
                else
                {
                    // The query is lowercased once and each name is lowercased before the prefix
                    // test: "ca" matches "Calculator" and "Camera" but not "Google Camera".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < appList.size(); i++)
                    {
                        String dataNames = appList.get(i).getAppName();
                        if (dataNames.toLowerCase().startsWith(constraint.toString()))
                        {
                            // Matches are new copies with the numeric size set to 0, so filtered
                            // rows lose that value while the text fields carry over.
                            filterappdata.add(new AppDataModelManager(appList.get(i).getImagename(),appList.get(i).getPackageName(),
                                    appList.get(i).getAppName(),appList.get(i).getAppSize(),appList.get(i).getInstallDate(),
                                    appList.get(i).getDataSize(),0));
                        }
                    }

                    filterResults.count = filterappdata.size();
                    filterResults.values = filterappdata;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the shared displayed list and redraws every row, since no finer change is
                // known.
                appdata = (ArrayList<AppDataModelManager>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the host to carry out uninstalling the chosen package.
     */
    public interface KbAppRecycleadapterListener {
        void onDeleteAppClick(String packedgename, int position);
    }

}
