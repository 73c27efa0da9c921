/*
 * Binds a list of RunningInterval rows to bar-graph items. Each row shows a distance label, a
 * split time, and a bar whose width is the row's fvalue taken as a percentage of the bar's
 * measured width. The width is applied in a posted runnable, because the bar's measured width is
 * only known after layout.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.RunningInterval;
import com.pridavia.daegu.utils.DataUtils;

import java.util.List;

import javax.annotation.Nonnull;

public class IntervalAdapter extends RecyclerView.Adapter <IntervalAdapter.ViewHolder>  {

    private int fValue;
    private Context context;

    private List<RunningInterval> mData = null;
    public int widthTest;


    public static class ViewHolder extends RecyclerView.ViewHolder{
        protected TextView gragh_index, gragh_time ;
        protected View gragh_bar;
        /**
         * Full bar width, measured once per holder and kept when the holder is recycled.
         */
        int barFullWidth;

        ViewHolder(View itemview){
            super(itemview);
            gragh_index = itemview.findViewById(R.id.gragh_index);
            gragh_time= itemview.findViewById(R.id.gragh_time);
            gragh_bar= itemview.findViewById(R.id.gragh_bar);
        }
    }

    public IntervalAdapter (Context context, List<RunningInterval> datas) {
        this.context = context;
        this.mData = datas;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Half the display width in pixels; for example, 1080 gives 540.
        widthTest = (dm.widthPixels) / 2;
    }


    @Override
    @Nonnull
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_gragh_bar,parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        // Fractional part of the distance: "2000" gives 0 and "1500.5" gives 0.5.
        Double f_value = Double.valueOf(Double.valueOf( Double.parseDouble(mData.get(position).getFperioddist()) % 1) );

        // whole distances are shown in km, others through meterToKm
        if(f_value == 0){
            // Whole distances are divided by 1000 and shown without decimals, so 2000 gives "2".
            Double date = Double.valueOf(Double.parseDouble(mData.get(position).getFperioddist())/1000);
            holder.gragh_index.setText(String.valueOf(date.intValue()));
        }else {
            // Float.parseFloat throws on a non-numeric distance, as does Double.parseDouble above.
            holder.gragh_index.setText(  DataUtils.meterToKm( Float.valueOf(Float.parseFloat(mData.get(position).getFperioddist())) , Float.valueOf(100.0f)));

        }

        holder.gragh_time.setText(DataUtils.toTimeFormat(Long.valueOf(mData.get(position).getFsplittime())));

        fValue = 8  ;
        ViewGroup.LayoutParams params = holder.gragh_bar.getLayoutParams();

        if(fValue == 0) holder.gragh_bar.setVisibility(View.INVISIBLE);
        // bar width is fvalue percent of the measured width
        holder.gragh_bar.post(() -> {
            Double width = (double) mData.get(position).getFvalue() ;
            if (holder.barFullWidth == 0) holder.barFullWidth = holder.gragh_bar.getMeasuredWidth();
            Double width2= Double.valueOf(holder.barFullWidth);
            if(width == 0.0d) {
                params.width = 0 ;
            }
            else {
                // For example, fvalue 40 on a 500 px bar gives 40/100 × 500 = 200 px.
                params.width = (int) (width/100 * width2);
            }
            holder.gragh_bar.setLayoutParams(params);
        });
    }



    @Override
    public int getItemCount() {
        // A null list shows no items.
        return mData != null ? mData.size() : 0;
    }
}
