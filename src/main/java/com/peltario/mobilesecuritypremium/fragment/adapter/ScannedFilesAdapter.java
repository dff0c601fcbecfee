/*
 * Shows a list of ScannedFileModel rows in a RecyclerView; tapping a row expands it to show its
 * description. onCreateViewHolder inflates the item layout into a MyViewHolder, and
 * onBindViewHolder hands it to populateData, which copies the model's icon, texts and flags into
 * the views. A tap flips the row's selected flag, clears the flag of the row tapped before it,
 * stores the new position in previousSelectedItem and redraws every row. The list is the caller's
 * own object, so these flag changes are visible to whoever passed it in.
 */
package com.peltario.mobilesecuritypremium.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;
import java.util.List;

public class ScannedFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads and
     * edits that same object.
     */
    private List<ScannedFileModel> scannedFileModelList = new ArrayList<>();
    private Context context;
    /**
     * -1 until the first tap; after that, the adapter position of the row tapped last.
     */
    int previousSelectedItem = -1;

    public ScannedFilesAdapter(Context context, List<ScannedFileModel> scannedFileModelList) {
        this.context = context;
        this.scannedFileModelList = scannedFileModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scanner_adapter_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        populateData((MyViewHolder) holder, position);
    }

    private void populateData(final MyViewHolder holder, final int position) {

        // The listener below captures this model and position, so each bind installs a fresh
        // listener for the row now shown in the recycled view.
        final ScannedFileModel scannedFileModel = scannedFileModelList.get(position);

        // A zero id clears the icon, so a recycled row shows no image.
        if (scannedFileModel.getImageCode() != 0) {
            holder.iv_scannedfiles.setImageDrawable(context.getResources().getDrawable(scannedFileModel.getImageCode(), null));
        } else {
            holder.iv_scannedfiles.setImageDrawable(null);
        }

        // A null title or description leaves the text the recycled view already had.
        if (scannedFileModel.getScannedFilesTitle() != null)
            holder.tv_scannedfilestitle.setText(scannedFileModel.getScannedFilesTitle());

        if (scannedFileModel.getDefinition() != null)
            holder.tv_definition.setText(scannedFileModel.getDefinition());

        // GONE rather than INVISIBLE, so a collapsed row takes no space for the description.
        if (scannedFileModel.isSelected())
            holder.tv_definition.setVisibility(View.VISIBLE);
        else
            holder.tv_definition.setVisibility(View.GONE);

        if(scannedFileModel.isScanningStatus()){
            holder.iv_scanningstatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_verified, null));
        }
        else{
            holder.iv_scanningstatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_circle_outline_gray, null));
        }

        holder.linlay_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Collapse the previously expanded item before toggling this one
                if(previousSelectedItem != -1 && previousSelectedItem != position){
                    // Removing and re-adding at the same index keeps the list's size and order, so
                    // the stored position still points at the same row on later taps.
                    ScannedFileModel temp = scannedFileModelList.get(previousSelectedItem);
                    temp.setSelected(false);
                    scannedFileModelList.remove(previousSelectedItem);
                    scannedFileModelList.add(previousSelectedItem, temp);
                }

                // Example: tap row 2, then row 5. Row 2's flag is cleared and row 5's becomes
                // true, and previousSelectedItem becomes 5. Tapping row 5 again skips the block
                // above and just flips it back, collapsing it.
                scannedFileModel.setSelected(!scannedFileModel.isSelected());
                previousSelectedItem = position;
                // Rebinds every row, so both the collapsed row and the toggled row are redrawn.
                notifyDataSetChanged();
            }
        });
    }

    private void setAttributesValue(boolean attributesValue) {
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return scannedFileModelList.size();
    }

    public interface ScannedFileCallback {
        public void executeOnClick();
    }

    /**
     * Looks up the row's views once, when the item is inflated, so each bind reuses the references
     * instead of searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_scannedfiles, iv_scanningstatus;
        TextView tv_scannedfilestitle, tv_definition;
        LinearLayout linlay_main;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_scannedfiles = itemView.findViewById(R.id.iv_scannedfiles);
            iv_scanningstatus = itemView.findViewById(R.id.iv_scanningstatus);

            tv_scannedfilestitle = itemView.findViewById(R.id.tv_scannedfilestitle);
            tv_definition = itemView.findViewById(R.id.tv_definition);

            linlay_main = itemView.findViewById(R.id.linlay_main);

        }
    }
}
