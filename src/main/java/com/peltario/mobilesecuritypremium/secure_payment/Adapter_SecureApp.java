/*
 * RecyclerView adapter that shows each Pojo_Secure from SecurePayment as a tile with its name and
 * its icon loaded through Glide. The list is kept by reference, so the caller's later changes
 * appear once the adapter is notified.
 */
package com.peltario.mobilesecuritypremium.secure_payment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;

/**
 * Shows each payment app found by SecurePayment as a tile: its icon and its name.
 */
public class Adapter_SecureApp extends RecyclerView.Adapter<Adapter_SecureApp.ViewHolder> {
    /**
     * The activity is passed to Glide, which ties the image loads to its lifecycle.
     */
    Activity context;
    ArrayList<Pojo_Secure> AppsDetail;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.textView = (TextView) view.findViewById(R.id.textView);
        }
    }

    public Adapter_SecureApp(ArrayList<Pojo_Secure> list, SecurePayment activity) {
        this.AppsDetail = list;
        this.context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_secure_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(this.AppsDetail.get(position).getName());
        // Glide loads whatever getIcon returns into the tile's image view.
        Glide.with(this.context).load(this.AppsDetail.get(position).getIcon()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The tile count follows the list's current size.
        return this.AppsDetail.size();
    }
}
