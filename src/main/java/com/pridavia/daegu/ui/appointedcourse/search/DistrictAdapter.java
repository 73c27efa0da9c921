/*
 * Shows the districts of one city as grid cells, each with an icon, a name and a border that
 * reflects its selected flag. Taps are passed as positions to a listener; the activity builds a
 * new instance for each city and toggles the flags itself.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.Location;
import com.pridavia.daegu.utils.AppData;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.ViewHolder> {

    private Context context;
    private AppData mAppData;
    /**
     * The chosen city's district list by reference; the activity changes the selected flags and
     * then calls notifyDataSetChanged.
     */
    private List<Location> itemsList = null;
    private OnItemClickListener mListener = null;

    public DistrictAdapter(Context context, List<Location> list) {
        this.context = context;
        itemsList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_district_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The icon is found by name in this app's drawables: if getFimg returns "a", the drawable
        // "ic_a" is looked up.
        String pkgName = context.getPackageName();
        String imgResource = "ic_" + itemsList.get(position).getFimg();
        int resId = context.getResources().getIdentifier(imgResource, "drawable", pkgName);
        Drawable myImage = context.getDrawable(resId);
        holder.img.setImageDrawable(myImage);
        holder.tv_district_nm.setText(itemsList.get(position).getFlocationm());
        // A selected district gets a blue rounded border, any other the plain cell background.
        if (itemsList.get(position).isSelected()){
            holder.view_distric.setBackground(context.getDrawable(R.drawable.district_rounded_border_blue));
        } else {
            holder.view_distric.setBackground(context.getDrawable(R.drawable.district_view));
        }

    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return itemsList != null ? itemsList.size() : 0;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }



    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView img;
        protected TextView tv_district_nm;
        protected ConstraintLayout view_distric;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            tv_district_nm = itemView.findViewById(R.id.tv_district_nm);
            view_distric = itemView.findViewById(R.id.view_distric);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps without a valid position; mListener is called without a null
                    // check, so it must be set before any tap.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(v, pos);
                    }
                }
            });

        }
    }


}
