/*
 * Binds each Pojo_Reports entry of the shared list to an item_images view and wires three taps per
 * row. The list and DBHelper are held by reference. A delete therefore changes the caller's list
 * and the local table together, then tells RecyclerView which row went.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.peltario.mobilesecuritypremium.databinding.ItemImagesBinding;

import java.util.List;

/**
 * Rows of the reports list (item_images): the image taken, date and position. Tapping the image
 * opens it full screen, the map row opens the position in a maps app, delete removes the row from
 * the local table.
 */
public class Adapter_reports extends RecyclerView.Adapter<Adapter_reports.ViewHolder> {
    private final Context context;
    private final List<Pojo_Reports> list;
    private final DBHelper mydb;

    public Adapter_reports(Context context, List<Pojo_Reports> list, DBHelper mydb) {
        this.context = context;
        this.list = list;
        this.mydb = mydb;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImagesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Pojo_Reports report = list.get(position);
        ItemImagesBinding b = holder.binding;
        b.txtDate.setText(report.getIn_date());
        b.txtLatitude.setText(report.getLatitude());
        b.txtLongitude.setText(report.getLongitude());
        // The spinner shows while Glide loads and both listener callbacks hide it. Returning false
        // from them lets Glide still put the image or its error drawable into the view.
        b.progressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(report.getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                b.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                b.progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(b.imgvThiefimage);

        b.imgvThiefimage.setOnClickListener(v -> {
            Intent intent = new Intent(context, ZoomImageActivity.class);
            intent.putExtra("image", report.getImage());
            context.startActivity(intent);
        });
        b.rlGotomap.setOnClickListener(v -> {
            // With latitude 12.97 and longitude 77.59 this builds geo:12.97,77.59?q=12.97,77.59;
            // the q part asks the maps app to mark that point.
            String where = report.getLatitude() + "," + report.getLongitude();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + where + "?q=" + where)));
        });
        b.imgvDelete.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, because earlier
            // deletes shift rows. NO_POSITION means the row is already being removed, so the tap
            // is ignored.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            // Deletes by the server id, so every stored row with that id goes from the table,
            // while only this one list entry is removed.
            mydb.deleteImage(list.get(at).getId());
            list.remove(at);
            notifyItemRemoved(at);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemImagesBinding binding;

        ViewHolder(ItemImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
