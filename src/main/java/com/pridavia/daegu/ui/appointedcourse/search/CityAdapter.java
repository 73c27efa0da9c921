/*
 * Shows cities as a horizontal list. Each row is styled from the city's selected flag and remain
 * count, and taps are passed as positions to a listener that the activity sets. The adapter keeps
 * the activity's list by reference, so the activity edits the items and then calls
 * notifyDataSetChanged.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.LocationList;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    /**
     * Same instance as the list passed in, so this adapter never holds a copy.
     */
    private List<LocationList> mData = null ;
    private OnItemClickListener mListener = null ;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    CityAdapter(Context context, List<LocationList> list) {
        this.context = context;
        mData = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_city_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // A selected city gets a filled background and white text, an unselected one a bordered
        // background and a colour resource.
        viewHolder.tv_city_name.setText(mData.get(position).getFcdnm());
        if (mData.get(position).isSelected()){
            viewHolder.layout.setBackground(context.getDrawable(R.drawable.button_distance_radius));
            viewHolder.tv_city_name.setTextColor(Color.WHITE);
            // A positive remain count (at least one district picked in that city) shows the mark;
            // its drawable depends on whether the city is selected.
            if (mData.get(position).getRemainCnt() > 0){
                viewHolder.selected_mark.setVisibility(View.VISIBLE);
                viewHolder.selected_mark.setBackground(context.getDrawable(R.drawable.switch_thumb));
            }else{
                viewHolder.selected_mark.setVisibility(View.GONE);
            }
        } else {
            viewHolder.layout.setBackground(context.getDrawable(R.drawable.view_rounded_border_blue05));
            viewHolder.tv_city_name.setTextColor(ContextCompat.getColor(context, R.color.ranking_tab_selected_color));
            if (mData.get(position).getRemainCnt() > 0){
                viewHolder.selected_mark.setVisibility(View.VISIBLE);
                viewHolder.selected_mark.setBackground(context.getDrawable(R.drawable.circle));
            }else{
                viewHolder.selected_mark.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener ;
    }

    @Override
    public int getItemCount() {
        // Without a list there are no rows.
        if (mData == null) return 0;
        return mData.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city_name;
        ConstraintLayout layout;
        View gradient_view;
        View selected_mark;

        ViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
            gradient_view = itemView.findViewById(R.id.gradient_view);
            selected_mark = itemView.findViewById(R.id.selected_mark);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION skips taps on rows being removed or not yet laid out; mListener
                    // is called without a null check, so a listener must be set before any tap.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(v, pos);
                    }
                }
            });
        }
    }




}
