/*
 * Shows app entries in a RecyclerView, with an icon, name, package and size text on each row plus
 * an uninstall icon. A tap on that icon records the row's position and starts the system uninstall
 * screen for the package with request code 12. The hosting activity passes its onActivityResult on
 * to onActivityresult, so a successful result removes that row. updateList swaps in a whole new
 * backing list and redraws.
 */
package com.peltario.mobilesecuritypremium.vulnerable_app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;

public class Adapter_AppDetails extends RecyclerView.Adapter<Adapter_AppDetails.ViewHolder> {
    Activity context;
    iteClickListener listener;
    ArrayList<Pojo_AppsDetail> AppsDetail;
    /**
     * The position of the row whose uninstall was started last. onActivityresult reads it back,
     * because the activity result carries no position of its own.
     */
    int pendingUninstallPosition;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView imgv_uninstall;
        public TextView textView;
        public TextView txt_package;
        public TextView txt_size;
        Typeface typeFace3;
        Typeface typeFace_roboto_medium;

        public ViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.textView = (TextView) view.findViewById(R.id.textView);
            this.txt_package = (TextView) view.findViewById(R.id.txt_package);
            this.txt_size = (TextView) view.findViewById(R.id.txt_size);
            this.imgv_uninstall = (ImageView) view.findViewById(R.id.imgv_uninstall);
        }
    }

    /**
     * The list is kept by reference and not copied, so removeItem also removes the entry from the
     * caller's list.
     */
    public Adapter_AppDetails(ArrayList<Pojo_AppsDetail> list, VulnerableAppActivity activity) {
        this.AppsDetail = list;
        this.context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView.setText(this.AppsDetail.get(position).getName());
        holder.txt_package.setText(this.AppsDetail.get(position).getPackageName());
        holder.txt_size.setText(this.AppsDetail.get(position).getSize());
        // Glide loads the entry's Drawable into the row icon and ties the request to the
        // activity's lifecycle.
        Glide.with(this.context).load(this.AppsDetail.get(position).getIcon()).into(holder.imageView);
        holder.imgv_uninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the launch because the result arrives later in a separate
                // callback.
                Adapter_AppDetails.this.pendingUninstallPosition = position;
                Uri uri = Uri.parse("package:" + Adapter_AppDetails.this.AppsDetail.get(position).getPackageName());
                Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE", uri);
                // A null result means no activity handles the uninstall intent, so a toast is
                // shown in its place.
                if (intent.resolveActivity(Adapter_AppDetails.this.context.getPackageManager()) != null) {
                    intent.putExtra("pos", String.valueOf(position));
                    // EXTRA_RETURN_RESULT makes the uninstaller return success or failure as the
                    // activity result that onActivityresult checks.
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    // Started through the activity, so the result reaches
                    // VulnerableAppActivity.onActivityResult, which passes it on here.
                    Adapter_AppDetails.this.context.startActivityForResult(intent, 12);
                    return;
                }
                Toast.makeText(view.getContext(), "Application Not Found!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void removeItem(int position) {
        this.AppsDetail.remove(position);
        notifyItemRemoved(position);
        // Bound rows keep the position captured in their click listener, so the rows after the
        // removed one are rebound to get their shifted positions. For example, removing row 2 of 5
        // rebinds rows from 2 onward.
        notifyItemRangeChanged(position, this.AppsDetail.size());
    }

    @Override
    public int getItemCount() {
        return this.AppsDetail.size();
    }

    public void updateList(ArrayList<Pojo_AppsDetail> list) {
        this.AppsDetail = list;
        // A full refresh, since the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    public void onActivityresult(int requestCode, int resultCode, Intent intent) {
        // On a cancel or failure the row stays.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            removeItem(this.pendingUninstallPosition);
        }
    }
}
