/*
 * Fills a RecyclerView menu from two parallel arrays, one of labels and one of drawable resource
 * ids, and opens a screen when a row is tapped. ViewHolder caches each row's label and icon views,
 * and onBindViewHolder fills both from the same index. The click handler picks the activity to
 * start by comparing the row's label text, so the labels passed in decide where each row leads.
 */
package com.peltario.mobilesecuritypremium;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.motionalarm.MDEnterPin;
import com.peltario.mobilesecuritypremium.schedule_scan.ScheduleScan;
import com.peltario.mobilesecuritypremium.secure_payment.SecurePayment;

public class MenuCustomAdapter extends RecyclerView.Adapter<MenuCustomAdapter.ViewHolder> {
    Context context;
    /**
     * Row labels, which are also the keys the click handler matches, so this array's length is the
     * item count.
     */
    String menuName[];
    /**
     * Drawable ids matched to menuName by index; if this array is shorter than menuName, binding a
     * later row throws ArrayIndexOutOfBoundsException.
     */
    int menuIcon[];

    /**
     * Taking a MainActivity means the startActivity calls in the click handler run from an
     * activity context.
     */
    public MenuCustomAdapter(MainActivity context, String menuName[], int menuIcon[]) {
        this.context = context;
        this.menuName = menuName;
        this.menuIcon = menuIcon;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row layout's own layout params, while
        // RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txt_name.setText(menuName[position]);
        holder.imgv_icon.setBackgroundResource(menuIcon[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns a null label into the text "null", so the equals
                // checks below are never called on null.
                String name = menuName[position] + "";
                Log.d("Loghh", name);
                // Matching is exact and case-sensitive. A label not listed here, such as
                // "Settings", falls through every branch, and the tap does nothing.
                if (name.equals("Update")) {
                    // "Update" has no screen to open
                } else if (name.equals("Schedule Scan")) {
                    Intent intent = new Intent(context, ScheduleScan.class);
                    context.startActivity(intent);
                } else if (name.equals("Antitheft")) {
                    Intent intent = new Intent(context, SecurePayment.class);
                    context.startActivity(intent);
                } else if (name.equals("Motion Alarm")) {
                    Intent intent = new Intent(context, MDEnterPin.class);
                    context.startActivity(intent);
                } else if (name.equals("Secure Payment")) {
                    Intent intent = new Intent(context, SecurePayment.class);
                    context.startActivity(intent);
                } else if (name.equals("Secure QR Scanner")) {
                    Intent intent = new Intent(context, SecurePayment.class);
                    context.startActivity(intent);
                } else if (name.equals("Photo Vault")) {
                    Intent intent = new Intent(context, SecurePayment.class);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return menuName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        ImageView imgv_icon;

        public ViewHolder(View view) {
            super(view);

            txt_name = view.findViewById(R.id.txt_name);
            imgv_icon = view.findViewById(R.id.imgv_icon);
        }
    }
}
